package com.pelleza.internal.workflow.panes.data

import kotlinx.serialization.Serializable

// A pane of the workflow, as the start response names the next one. Nothing here reads its members.
@Serializable
class PaneDto
