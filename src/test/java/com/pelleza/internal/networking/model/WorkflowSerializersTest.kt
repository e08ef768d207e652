/*
 * Pins the exact JSON text that the workflow message serializers write and read with the default
 * Json instance. The tests check four rules: keys are snake_case, fields at their default are left
 * out when encoding, missing fields take their defaults when decoding, and explicit nulls decode
 * as null. A missing required field must throw NullPointerException. Several cases decode text and
 * re-encode it, then compare the strings, so key order matters.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.ClientCapabilities
import com.pelleza.internal.DeviceMetadata
import com.pelleza.internal.OAuthRedirectCompleteRequestDto
import com.pelleza.internal.SdkMetadata
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class WorkflowSerializersTest {

    /**
     * The three metadata classes have no members, so each is written as {}. This fragment begins
     * every expected start request.
     */
    private val metadata = """"sdk_metadata":{},"device_metadata":{},"client_capabilities":{}"""

    private fun startRequest(eager: Boolean) =
        WorkflowStartRequest(SdkMetadata(), DeviceMetadata(), ClientCapabilities(), openStartedAt = "t0", isEagerStart = eager)

    @Test
    fun startRequestWritesIsEagerStartOnlyWhenFalse() {
        // isEagerStart true equals its default, so it is left out, like the two null optional
        // objects.
        assertEquals("{$metadata,\"open_started_at\":\"t0\"}", Json.encodeToString(startRequest(true)))
        val lazy = "{$metadata,\"open_started_at\":\"t0\",\"is_eager_start\":false}"
        assertEquals(lazy, Json.encodeToString(startRequest(false)))

        assertEquals(false, Json.decodeFromString<WorkflowStartRequest>(lazy).isEagerStart)
        // Decoding this text gives the default true for isEagerStart. Re-encoding must match the
        // text exactly, so the two optional objects must sit between client_capabilities and
        // open_started_at.
        val fullText = "{$metadata,\"link_token_configuration\":{},\"session_handoff_continuation\":{},\"open_started_at\":\"t1\"}"
        val full = Json.decodeFromString<WorkflowStartRequest>(fullText)
        assertEquals(fullText, Json.encodeToString(full))
        assertTrue(full.isEagerStart)
        assertEquals("t1", full.openStartedAt)
        assertNotNull(full.linkTokenConfiguration)
        assertNotNull(full.sessionHandoffContinuation)
        // An explicit null decodes the same as a missing key.
        assertNull(Json.decodeFromString<WorkflowStartRequest>("{$metadata,\"link_token_configuration\":null,\"open_started_at\":\"t\"}").linkTokenConfiguration)
        // A missing required field makes the serializer's !! throw.
        assertThrows(NullPointerException::class.java) { Json.decodeFromString<WorkflowStartRequest>("{$metadata}") }
    }

    @Test
    fun startResponseLeavesOutEmptyTokenAndNulls() {
        val bare = WorkflowStartResponse("w1")
        // With an empty continuationToken and every nullable field null, only workflow_session_id
        // is written. Decoding gives back an equal object, since data class equality compares each
        // field.
        assertEquals("""{"workflow_session_id":"w1"}""", Json.encodeToString(bare))
        assertEquals(bare, Json.decodeFromString<WorkflowStartResponse>("""{"workflow_session_id":"w1"}"""))

        val full = """{"workflow_session_id":"w1","continuation_token":"c","webview_fallback":{},"request_id":"r","next_pane":{},"events":{}}"""
        val decoded = Json.decodeFromString<WorkflowStartResponse>(full)
        assertEquals("c", decoded.continuationToken)
        assertEquals("r", decoded.requestId)
        // With every field set, re-encoding reproduces the text in declared order.
        assertEquals(full, Json.encodeToString(decoded))
        assertThrows(NullPointerException::class.java) {
            // Without workflow_session_id, which has no default, decoding throws.
            Json.decodeFromString<WorkflowStartResponse>("""{"continuation_token":"c"}""")
        }
    }

    @Test
    fun pollRequestNeedsBothFields() {
        val request = """{"workflow_session_id":"w1","oauth_redirect_complete":{}}"""
        assertEquals(request, Json.encodeToString(WorkflowPollRequest("w1", OAuthRedirectCompleteRequestDto())))
        assertEquals("w1", Json.decodeFromString<WorkflowPollRequest>(request).workflowSessionId)
        assertThrows(NullPointerException::class.java) {
            Json.decodeFromString<WorkflowPollRequest>("""{"workflow_session_id":"w1"}""")
        }
    }

    @Test
    fun pollResponseFieldIsOptional() {
        assertEquals("{}", Json.encodeToString(WorkflowPollResponse()))
        assertNull(Json.decodeFromString<WorkflowPollResponse>("{}").oauthRedirectComplete)
        // An explicit null and an absent key both decode to null.
        assertNull(Json.decodeFromString<WorkflowPollResponse>("""{"oauth_redirect_complete":null}""").oauthRedirectComplete)
        val present = """{"oauth_redirect_complete":{}}"""
        assertEquals(present, Json.encodeToString(Json.decodeFromString<WorkflowPollResponse>(present)))
    }
}
