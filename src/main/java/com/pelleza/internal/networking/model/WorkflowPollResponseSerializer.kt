/*
 * Converts a WorkflowPollResponse with a single optional oauth_redirect_complete element, which
 * may be absent or null. Decoding leaves the field null when the key is missing. Encoding leaves
 * the key out when the value is null, unless the format asks for defaults.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.OAuthRedirectCompleteResponseDto
import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Deprecated(
    "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN
)
object `WorkflowPollResponse$$serializer` : GeneratedSerializer<WorkflowPollResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.pelleza.internal.networking.model.WorkflowPollResponse", this, 1).apply {
            // The true flag marks the element optional, so input without this key decodes instead
            // of failing.
            addElement("oauth_redirect_complete", true)
        }

    /**
     * Wrapping with nullable lets the element carry an explicit null as well as an object.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(OAuthRedirectCompleteResponseDto.serializer().nullable)

    override fun deserialize(decoder: Decoder): WorkflowPollResponse = decoder.decodeStructure(descriptor) {
        var oauthRedirectComplete: OAuthRedirectCompleteResponseDto? = null

        if (decodeSequentially()) { // sequential decoding protocol
            oauthRedirectComplete = decodeNullableSerializableElement(descriptor, 0, OAuthRedirectCompleteResponseDto.serializer())
        } else {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The value read so far is passed as the previous value, and any index other
                    // than 0 throws UnknownFieldException.
                    0 -> oauthRedirectComplete = decodeNullableSerializableElement(descriptor, 0, OAuthRedirectCompleteResponseDto.serializer(), oauthRedirectComplete)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // No !! is needed here, because a missing or null key yields a response whose
        // oauthRedirectComplete is null.
        WorkflowPollResponse(
            oauthRedirectComplete = oauthRedirectComplete
        )
    }

    override fun serialize(encoder: Encoder, value: WorkflowPollResponse) = encoder.encodeStructure(descriptor) {
        // Example: with the format's defaults off and a null value, the output has no
        // oauth_redirect_complete key at all, while a non-null value is written.
        if (shouldEncodeElementDefault(descriptor, 0) || value.oauthRedirectComplete != null) {
            encodeNullableSerializableElement(descriptor, 0, OAuthRedirectCompleteResponseDto.serializer(), value.oauthRedirectComplete)
        }
    }
}
