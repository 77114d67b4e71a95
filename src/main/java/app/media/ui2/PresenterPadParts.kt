package app.media.ui2

import androidx.compose.runtime.MutableState
import app.remote.PresenterCommand

/** The presenter's command (`viewModel::sendTvControl`) under the name the pad's pieces give it. */
typealias SlideTimerController = PresenterCommand

/** The presenter pad's drag end (2) and cancel (3): PresenterModeAction's codes 2 and 3, a drawing's end. */
@Suppress("UNCHECKED_CAST")
fun DragEndHandler(mode: MutableState<String?>, command: SlideTimerController, code: Int): () -> Unit =
    PresenterModeAction(mode as O.a0_2, command, code)
