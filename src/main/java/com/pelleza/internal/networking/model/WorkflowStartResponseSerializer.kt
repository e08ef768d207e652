/*
 * Converts a WorkflowStartResponse with six elements, of which only workflow_session_id is
 * required; continuation_token, webview_fallback, request_id, next_pane and events are optional.
 * Deserialize reads each element into a nullable local, then builds the response with the required
 * id checked and a missing continuation token replaced by an empty string. Serialize writes the
 * id, then writes each optional element only when it differs from that default or the format asks
 * for defaults. As a result, decoding and encoding agree on what a missing key means.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.LinkEventsDto
import com.pelleza.internal.WebviewFallback
import com.pelleza.internal.workflow.panes.data.PaneDto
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
object `WorkflowStartResponse$$serializer` : GeneratedSerializer<WorkflowStartResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.pelleza.internal.networking.model.WorkflowStartResponse", this, 6).apply {
            // Index 0 is the only element flagged false, so it is the one key the input must
            // carry.
            addElement("workflow_session_id", false)
            addElement("continuation_token", true)
            addElement("webview_fallback", true)
            addElement("request_id", true)
            addElement("next_pane", true)
            addElement("events", true)
        }

    /**
     * continuation_token uses a plain String serializer even though it is optional, because its
     * absence maps to a non-null default rather than to null; the other four optional elements are
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        WebviewFallback.serializer().nullable,
        String.serializer().nullable,
        PaneDto.serializer().nullable,
        LinkEventsDto.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): WorkflowStartResponse = decoder.decodeStructure(descriptor) {
        var workflowSessionId: String? = null
        var continuationToken: String? = null
        var webviewFallback: WebviewFallback? = null
        var requestId: String? = null
        var nextPane: PaneDto? = null
        var events: LinkEventsDto? = null

        if (decodeSequentially()) { // sequential decoding protocol
            workflowSessionId = decodeStringElement(descriptor, 0)
            // Unlike request_id at index 3, the continuation token is read with
            // decodeStringElement and cannot be null.
            continuationToken = decodeStringElement(descriptor, 1)
            webviewFallback = decodeNullableSerializableElement(descriptor, 2, WebviewFallback.serializer())
            requestId = decodeNullableSerializableElement(descriptor, 3, String.serializer())
            nextPane = decodeNullableSerializableElement(descriptor, 4, PaneDto.serializer())
            events = decodeNullableSerializableElement(descriptor, 5, LinkEventsDto.serializer())
        } else {
            while (true) {
                // Repeated string keys overwrite, nullable object elements pass the value read so
                // far as the previous value, and an index above 5 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> workflowSessionId = decodeStringElement(descriptor, 0)
                    1 -> continuationToken = decodeStringElement(descriptor, 1)
                    2 -> webviewFallback = decodeNullableSerializableElement(descriptor, 2, WebviewFallback.serializer(), webviewFallback)
                    3 -> requestId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), requestId)
                    4 -> nextPane = decodeNullableSerializableElement(descriptor, 4, PaneDto.serializer(), nextPane)
                    5 -> events = decodeNullableSerializableElement(descriptor, 5, LinkEventsDto.serializer(), events)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // workflowSessionId!! throws if workflow_session_id never appeared, while
        // continuationToken ?: "" turns a missing continuation_token into an empty string instead
        // of failing.
        WorkflowStartResponse(
            workflowSessionId = workflowSessionId!!,
            continuationToken = continuationToken ?: "",
            webviewFallback = webviewFallback,
            requestId = requestId,
            nextPane = nextPane,
            events = events,
        )
    }

    override fun serialize(encoder: Encoder, value: WorkflowStartResponse) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.workflowSessionId)
        // Example: with defaults off, a continuationToken of "" is omitted, and reading that
        // output back yields "" again through the elvis above; any other token is written.
        if (shouldEncodeElementDefault(descriptor, 1) || value.continuationToken != "") {
            encodeStringElement(descriptor, 1, value.continuationToken)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.webviewFallback != null) {
            encodeNullableSerializableElement(descriptor, 2, WebviewFallback.serializer(), value.webviewFallback)
        }
        // Each nullable optional element follows the same rule: null is left out unless defaults
        // are encoded.
        if (shouldEncodeElementDefault(descriptor, 3) || value.requestId != null) {
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.requestId)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.nextPane != null) {
            encodeNullableSerializableElement(descriptor, 4, PaneDto.serializer(), value.nextPane)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.events != null) {
            encodeNullableSerializableElement(descriptor, 5, LinkEventsDto.serializer(), value.events)
        }
    }
}
