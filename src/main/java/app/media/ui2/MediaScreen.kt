package app.media.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.documents.DocumentItem
import app.ui2.SetValueAction

/** The composable that ControlsContent restarts. */
object MediaScreen {
    /**
     * The controls row of [state]: previous, play and next, each handing the document on through
     * its action; nothing shows unless [visible], and the keys take no clicks unless [enabled].
     */
    @Composable
    fun PlayerControls(state: DocumentItem, enabled: Boolean, visible: Boolean, onPlay: SetValueAction, onNext: SetValueAction, onPrevious: SetValueAction) {
        if (!visible) return
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onPrevious, enabled = enabled) { Icon(Icons.Filled.SkipPrevious, "Previous") }
            IconButton(onClick = onPlay, enabled = enabled) { Icon(Icons.Filled.PlayArrow, "Open ${state.displayName}") }
            IconButton(onClick = onNext, enabled = enabled) { Icon(Icons.Filled.SkipNext, "Next") }
        }
    }

    /** The form ControlsContent calls (the composer and the changed flags last). */
    @Suppress("UNCHECKED_CAST")
    fun playerControls(state: DocumentItem, enabled: Boolean, visible: Boolean, onPlay: SetValueAction, onNext: SetValueAction, onPrevious: SetValueAction, composer: O.p_2, changed: Int) {
        val body: @Composable () -> Unit = { PlayerControls(state, enabled, visible, onPlay, onNext, onPrevious) }
        (body as (O.p_2, Int) -> Unit)(composer, changed)
    }
}
