/*
 * Converts a WorkflowStartRequest with seven elements. Of these, sdk_metadata, device_metadata,
 * client_capabilities and open_started_at are required, while link_token_configuration,
 * session_handoff_continuation and is_eager_start are optional. The descriptor positions 0 to 6
 * tie together the element names, the serializers in childSerializers and the indices in
 * deserialize and serialize, so reordering or inserting an element means changing all four in
 * step. Decoding fills nullable locals and checks the required ones when the object is built.
 * Encoding skips optional elements that hold their default value, unless the format asks for
 * defaults.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.ClientCapabilities
import com.pelleza.internal.DeviceMetadata
import com.pelleza.internal.LinkTokenConfig
import com.pelleza.internal.SdkMetadata
import com.pelleza.internal.SessionHandoffContinuation
import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
object `WorkflowStartRequest$$serializer` : GeneratedSerializer<WorkflowStartRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.pelleza.internal.networking.model.WorkflowStartRequest", this, 7).apply {
            addElement("sdk_metadata", false)
            addElement("device_metadata", false)
            addElement("client_capabilities", false)
            addElement("link_token_configuration", true)
            addElement("session_handoff_continuation", true)
            addElement("open_started_at", false)
            addElement("is_eager_start", true)
        }

    /**
     * Entries follow descriptor order: the two nullable wrappers match elements 3 and 4, which may
     * hold null, and index 6 is a plain Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                SdkMetadata.serializer(),
                DeviceMetadata.serializer(),
                ClientCapabilities.serializer(),
                LinkTokenConfig.serializer().nullable,
                SessionHandoffContinuation.serializer().nullable,
                String.serializer(),
                Boolean.serializer()
             )
    }

    override fun deserialize(decoder: Decoder): WorkflowStartRequest = decoder.decodeStructure(descriptor) {
        var sdkMetadata: SdkMetadata? = null
        var deviceMetadata: DeviceMetadata? = null
        var clientCapabilities: ClientCapabilities? = null
        var linkTokenConfiguration: LinkTokenConfig? = null
        var sessionHandoffContinuation: SessionHandoffContinuation? = null
        var openStartedAt: String? = null
        // Starts at true so that input lacking is_eager_start decodes to true, which is the same
        // value serialize treats as the default to omit.
        var isEagerStart: Boolean = true

        // In sequential mode every element, including the optional ones, is read in index order.
        if (decodeSequentially()) { // sequential decoding protocol
            sdkMetadata = decodeSerializableElement(descriptor, 0, SdkMetadata.serializer())
            deviceMetadata = decodeSerializableElement(descriptor, 1, DeviceMetadata.serializer())
            clientCapabilities = decodeSerializableElement(descriptor, 2, ClientCapabilities.serializer())
            linkTokenConfiguration = decodeNullableSerializableElement(descriptor, 3, LinkTokenConfig.serializer())
            sessionHandoffContinuation = decodeNullableSerializableElement(descriptor, 4, SessionHandoffContinuation.serializer())
            openStartedAt = decodeStringElement(descriptor, 5)
            isEagerStart = decodeBooleanElement(descriptor, 6)
        } else {
            while (true) {
                // Optional object elements pass the value read so far as the previous value, the
                // string and Boolean elements simply overwrite on a repeat, and an unknown index
                // throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> sdkMetadata = decodeSerializableElement(descriptor, 0, SdkMetadata.serializer(), sdkMetadata)
                    1 -> deviceMetadata = decodeSerializableElement(descriptor, 1, DeviceMetadata.serializer(), deviceMetadata)
                    2 -> clientCapabilities = decodeSerializableElement(descriptor, 2, ClientCapabilities.serializer(), clientCapabilities)
                    3 -> linkTokenConfiguration = decodeNullableSerializableElement(descriptor, 3, LinkTokenConfig.serializer(), linkTokenConfiguration)
                    4 -> sessionHandoffContinuation = decodeNullableSerializableElement(descriptor, 4, SessionHandoffContinuation.serializer(), sessionHandoffContinuation)
                    5 -> openStartedAt = decodeStringElement(descriptor, 5)
                    6 -> isEagerStart = decodeBooleanElement(descriptor, 6)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The four required locals go through !!, so a missing sdk_metadata, device_metadata,
        // client_capabilities or open_started_at throws here, while the two optional objects stay
        // null when absent.
        WorkflowStartRequest(
            sdkMetadata = sdkMetadata!!,
            deviceMetadata = deviceMetadata!!,
            clientCapabilities = clientCapabilities!!,
            linkTokenConfiguration = linkTokenConfiguration,
            sessionHandoffContinuation = sessionHandoffContinuation,
            openStartedAt = openStartedAt!!,
            isEagerStart = isEagerStart,
        )
    }

    override fun serialize(encoder: Encoder, value: WorkflowStartRequest) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, SdkMetadata.serializer(), value.sdkMetadata)
        encodeSerializableElement(descriptor, 1, DeviceMetadata.serializer(), value.deviceMetadata)
        encodeSerializableElement(descriptor, 2, ClientCapabilities.serializer(), value.clientCapabilities)
        // Elements 3 and 4 are written only when non-null or when the format encodes defaults, so
        // a null configuration or continuation normally leaves its key out.
        if (shouldEncodeElementDefault(descriptor, 3) || value.linkTokenConfiguration != null) {
            encodeNullableSerializableElement(descriptor, 3, LinkTokenConfig.serializer(), value.linkTokenConfiguration)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.sessionHandoffContinuation != null) {
            encodeNullableSerializableElement(descriptor, 4, SessionHandoffContinuation.serializer(), value.sessionHandoffContinuation)
        }
        encodeStringElement(descriptor, 5, value.openStartedAt)
        // Example: isEagerStart = false is written as is_eager_start false, while true is left out
        // unless defaults are encoded, and decoding restores it to true through the initial value
        // above.
        if (shouldEncodeElementDefault(descriptor, 6) || value.isEagerStart != true) {
            encodeBooleanElement(descriptor, 6, value.isEagerStart)
        }
    }
}
