/*
 * Turns a tap into one callback: MediaItemClickHandler sends a media item to selection, the image
 * viewer or the default opener, and PanelResetClickHandler passes its panel state and controller
 * to resetPanelState. Both are () -> Unit, so they can be used as click lambdas.
 */
package ui.pager

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import app.pdfkit.ui.resetPanelState
import kotlinx.coroutines.CoroutineScope

/**
 * Click lambda for media items: selection callback, image viewer or default open.
 */
class MediaItemClickHandler(
    private val handleClicksInline: Boolean,
    private val onItemSelected: ((MediaItem) -> Unit)?,
    private val item: MediaItem,
    private val onImageClick: ((List<MediaItem>, MediaItem) -> Unit)?,
    private val mediaItems: List<MediaItem>,
    private val onDocumentClick: (MediaItem) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        // Selection wins only if handleClicksInline is true and onItemSelected is set. Otherwise
        // an IMAGE goes to onImageClick with the full list, or to onDocumentClick when
        // onImageClick is null, and any other type goes to onDocumentClick.
        if (handleClicksInline && onItemSelected != null) {
            onItemSelected.invoke(item)
        } else if (item.type == MediaType.IMAGE) {
            if (onImageClick != null) {
                onImageClick.invoke(mediaItems, item)
            } else {
                onDocumentClick.invoke(item)
            }
        } else {
            onDocumentClick.invoke(item)
        }
    }
}

/**
 * Click lambda that resets the panel state.
 */
class PanelResetClickHandler(
    private val slideOffset: MutableState<Float>,
    private val isFlingAnimating: MutableState<Boolean>,
    private val animate: Boolean,
    private val scope: CoroutineScope,
    private val pageIndex: MutableIntState,
    private val controller: f0.o_2
) : (() -> Unit) {
    override fun invoke() {
        resetPanelState(slideOffset, isFlingAnimating, animate, scope, pageIndex, controller)
    }
}
