package com.pelleza.internal.example

import com.pelleza.internal.ClientCapabilities
import com.pelleza.internal.DeviceMetadata
import com.pelleza.internal.SdkMetadata
import com.pelleza.internal.networking.model.WorkflowStartRequest
import com.pelleza.internal.networking.model.WorkflowStartResponse
import kotlinx.serialization.json.Json

// The README's example: builds a WorkflowStartRequest from its arguments (open_started_at, then
// is_eager_start), prints its JSON, then decodes the WorkflowStartResponse JSON read from standard
// input and prints it.
fun main(args: Array<String>) {
    val request = WorkflowStartRequest(
        SdkMetadata(), DeviceMetadata(), ClientCapabilities(),
        openStartedAt = args[0],
        isEagerStart = args[1].toBooleanStrict(),
    )
    println(Json.encodeToString(request))
    println(Json.decodeFromString<WorkflowStartResponse>(System.`in`.bufferedReader().readText()))
}
