package com.example.domain.model

/** Whether the paired TV can be reached now (the auto-connect watcher, StateFlowCombiner, reads it). */
sealed interface RemoteAccessState {
    object Connected : RemoteAccessState
    object Disconnected : RemoteAccessState
}
