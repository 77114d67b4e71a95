package app.media.actions

import androidx.compose.runtime.MutableState
import app.media.ui2.MediaItemCallback
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import com.example.domain.model.MediaItem

/**
 * Opens the home's featured item: on the connected TV while [tvState] is set ([tvAction]), else as
 * the library opens an item (SessionEventHandler 4).
 */
class ItemSelectAction(
    private val item: MediaItem,
    private val tvAction: MediaItemCallback,
    private val viewModel: MediaViewModel,
    private val tvState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (tvState.value) tvAction(item) else SessionEventHandler(viewModel, 4).invoke(item)
    }
}
