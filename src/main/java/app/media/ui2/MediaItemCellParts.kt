package app.media.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cards.MediaCardAction
import app.download.DownloadStatus
import app.download.ResumableDownload
import com.example.domain.model.MediaItem
import w.callComposable

// The TV library cell's pieces (MediaItemCell): its card, its click holder and its row of buttons.

/** A TV library card [width] dp wide (the preview, its badges, title and subtitle), focused through [itemState]. */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNUSED_PARAMETER")
fun MediaItemCard(
    item: MediaItem, label: String, width: Float, itemState: FocusRequester, onClick: () -> Unit, onLongClick: MediaCardAction,
    composer: Composer, changed: Int, default: Int,
) = composer.callComposable {
    Card(
        modifier = Modifier.width(width.dp).focusRequester(itemState).combinedClickable(onClick = onClick, onLongClick = onLongClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF111827)),
    ) {
        MediaCardContent2(width, item, item).invoke(this, currentComposer, 0)
    }
}

/** Runs [callback] on [item] (MediaItemCell's select, download, edit and delete buttons, the TV music cell's download; the kind names the button). */
class ItemCallbackAction(private val callback: (MediaItem) -> Any?, private val item: MediaItem, kind: Int) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}

/** The item's download button: Download before it has a record, its progress while it downloads, Resume once paused, Play once done. */
@Suppress("UNUSED_PARAMETER")
fun showDownloadButton(downloadFile: ResumableDownload?, onClick: () -> Unit, focusable: Boolean, composer: Composer, changed: Int) =
    composer.callComposable {
        val (label, icon) = when (downloadFile?.status) {
            null -> "Download" to resumeIcon()
            DownloadStatus.DOWNLOADING -> "${(downloadFile.progressFraction() * 100).toInt()}%" to pauseIcon()
            DownloadStatus.PAUSED -> "Resume" to resumeIcon()
            DownloadStatus.COMPLETED -> "Play" to playIcon()
        }
        ActionButton(label, icon, onClick, Modifier.fillMaxWidth().focusProperties { canFocus = focusable }, Color(0xFF1D4ED8), Color.White)
    }

/** The item's Edit button. */
@Suppress("UNUSED_PARAMETER")
fun EditItemButton(item: MediaItem, onClick: () -> Unit, composer: Composer, changed: Int) = composer.callComposable {
    ActionButton("Edit", Icons.Filled.Edit, onClick, Modifier.fillMaxWidth(), Color(0xFF334155), Color.White)
}

/** The item's Delete button. */
@Suppress("UNUSED_PARAMETER")
fun DeleteItemButton(onClick: () -> Unit, composer: Composer, changed: Int, default: Int) = composer.callComposable {
    ActionButton("Delete", deleteIcon(), onClick, Modifier.fillMaxWidth(), Color(0xFF9F1239), Color.White)
}
