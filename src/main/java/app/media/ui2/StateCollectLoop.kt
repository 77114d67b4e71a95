package app.media.ui2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * The pointer loop StateCollectCoroutine runs in its event scope: the no-argument loop that consumes
 * every change of each main-pass event, which TaskPumpCoroutine holds.
 */
fun StateCollectLoop(): suspend AwaitPointerEventScope.() -> Unit = { with(TaskPumpCoroutine()) { run() } }
