/*
 * Holds the workflow API's four messages: a start request and response, then a poll request and
 * response. Each is a plain data class with no logic. The tests show their JSON shape: snake_case
 * keys, fields still at their default left out when encoding, and absent fields filled with their
 * defaults when decoding.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.pelleza.internal.networking.model

import com.pelleza.internal.ClientCapabilities
import com.pelleza.internal.DeviceMetadata
import com.pelleza.internal.LinkEventsDto
import com.pelleza.internal.LinkTokenConfig
import com.pelleza.internal.OAuthRedirectCompleteRequestDto
import com.pelleza.internal.OAuthRedirectCompleteResponseDto
import com.pelleza.internal.SdkMetadata
import com.pelleza.internal.SessionHandoffContinuation
import com.pelleza.internal.WebviewFallback
import com.pelleza.internal.workflow.panes.data.PaneDto
import kotlinx.serialization.Serializable

// The workflow API's messages. Each is written and read by its hand-written X$$serializer object.

@Serializable(with = `WorkflowStartRequest$$serializer`::class)
data class WorkflowStartRequest(
    val sdkMetadata: SdkMetadata,
    val deviceMetadata: DeviceMetadata,
    val clientCapabilities: ClientCapabilities,
    val linkTokenConfiguration: LinkTokenConfig? = null,
    val sessionHandoffContinuation: SessionHandoffContinuation? = null,
    val openStartedAt: String,
    val isEagerStart: Boolean = true,
)

/**
 * workflowSessionId is the only field without a default, so decoding text that lacks
 * workflow_session_id throws NullPointerException.
 */
@Serializable(with = `WorkflowStartResponse$$serializer`::class)
data class WorkflowStartResponse(
    val workflowSessionId: String,
    val continuationToken: String = "",
    val webviewFallback: WebviewFallback? = null,
    val requestId: String? = null,
    val nextPane: PaneDto? = null,
    val events: LinkEventsDto? = null,
)

/**
 * Neither field has a default, so decoding throws unless both keys are present.
 */
@Serializable(with = `WorkflowPollRequest$$serializer`::class)
data class WorkflowPollRequest(
    val workflowSessionId: String,
    val oauthRedirectComplete: OAuthRedirectCompleteRequestDto,
)

/**
 * Its only field defaults to null, so an empty response encodes to {}, and an absent or null key
 * decodes to null.
 */
@Serializable(with = `WorkflowPollResponse$$serializer`::class)
data class WorkflowPollResponse(
    val oauthRedirectComplete: OAuthRedirectCompleteResponseDto? = null,
)
