package app.media.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** The photo viewer's taps (RefreshFlowJob): a double tap runs [onDoubleTap], a single tap [selection]. */
object LibraryScanner {
    suspend fun collect(flow: PointerInputScope, onDoubleTap: (Offset) -> Any?, selection: (Offset) -> Unit) =
        flow.detectTapGestures(onDoubleTap = { onDoubleTap(it) }, onTap = selection)
}
