package app.media.ui2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.compose.IntState
import com.google.android.gms.internal.ads.ts

// Bumps the state once for every pointer event seen in the main pass.
private suspend fun AwaitPointerEventScope.countPointerEvents(state: IntState) {
    while (true) {
        // Only cancelling the enclosing coroutine ends this loop; it never returns on its own.
        awaitPointerEvent(PointerEventPass.Main)
        ts.s(1, state, state)
    }
}
