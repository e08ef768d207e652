/*
 * Converts a WorkflowPollRequest to and from a structured format with kotlinx.serialization. The
 * descriptor lists two required elements, workflow_session_id and oauth_redirect_complete, at
 * positions 0 and 1, and childSerializers, deserialize and serialize all use those same indices.
 * Decoding collects each element into a nullable local and then builds the object, while encoding
 * writes both elements in index order.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.OAuthRedirectCompleteRequestDto
import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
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
object `WorkflowPollRequest$$serializer` : GeneratedSerializer<WorkflowPollRequest> {
    /**
     * The count 2 passed here must equal the number of addElement calls, and the false flag marks
     * each element as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.pelleza.internal.networking.model.WorkflowPollRequest", this, 2).apply {
            addElement("workflow_session_id", false)
            addElement("oauth_redirect_complete", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), OAuthRedirectCompleteRequestDto.serializer())

    override fun deserialize(decoder: Decoder): WorkflowPollRequest = decoder.decodeStructure(descriptor) {
        var workflowSessionId: String? = null
        var oauthRedirectComplete: OAuthRedirectCompleteRequestDto? = null

        // Formats that report sequential decoding deliver elements in descriptor order, so both
        // are read by fixed index without asking which comes next.
        if (decodeSequentially()) { // sequential decoding protocol
            workflowSessionId = decodeStringElement(descriptor, 0)
            oauthRedirectComplete = decodeSerializableElement(descriptor, 1, OAuthRedirectCompleteRequestDto.serializer())
        } else {
            while (true) {
                // Otherwise the decoder names each element as it arrives: a repeated key
                // overwrites the earlier value, and an index outside 0..1 throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> workflowSessionId = decodeStringElement(descriptor, 0)
                    1 -> oauthRedirectComplete = decodeSerializableElement(descriptor, 1, OAuthRedirectCompleteRequestDto.serializer(), oauthRedirectComplete)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // If either key never arrived, its local is still null and the !! throws, so both keys
        // must be present in the input.
        WorkflowPollRequest(
            workflowSessionId = workflowSessionId!!,
            oauthRedirectComplete = oauthRedirectComplete!!
        )
    }

    override fun serialize(encoder: Encoder, value: WorkflowPollRequest) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.workflowSessionId)
        encodeSerializableElement(descriptor, 1, OAuthRedirectCompleteRequestDto.serializer(), value.oauthRedirectComplete)
    }
}
