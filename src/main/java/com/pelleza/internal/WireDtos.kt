package com.pelleza.internal

import kotlinx.serialization.Serializable

// The nested parts of the workflow messages. Nothing in this code reads their members, so they
// carry none; each is written as an object.

@Serializable
class SdkMetadata

@Serializable
class DeviceMetadata

@Serializable
class ClientCapabilities

@Serializable
class LinkTokenConfig

@Serializable
class SessionHandoffContinuation

@Serializable
class WebviewFallback

@Serializable
class LinkEventsDto

@Serializable
class OAuthRedirectCompleteRequestDto

@Serializable
class OAuthRedirectCompleteResponseDto
