package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.DownloadStatus
import app.download.ResumableDownload
import app.icons.SelectionIcons
import app.ranges.RangeMath
import w.callComposable

// The downloads list's own pieces that DownloadItemListContent and DownloadItemCard call: the card's
// frame (DownloadComposables.MediaGrid), its actions and icons, and the selection and delete-prompt
// callbacks.

/** The TV's download actions host, as the downloads list hands it on (ViewModelFunctionRef). */
typealias ControlsCallbacks = ViewModelFunctionRef

/** The record's id on this device, which the list's selection set holds. */
val ResumableDownload.localId: String get() = id

/**
 * The card a focused Play button hands focus back to: the label of the card last focused. The
 * downloads list shares one (DownloadComposables.sharedState).
 */
class ReturnFocusTarget {
    var label by mutableStateOf<String?>(null)
}

/**
 * The list's per-item callbacks on a download: kind 0 adds the record to the selection set in
 * [state], or takes it out; kind 1 (and any other) puts the record in [state], the download whose
 * delete is asked about.
 */
fun DispatchLambda(item: ResumableDownload, state: MutableState<Any?>, kind: Int): () -> Unit = {
    when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val ids = state.value as Set<String>
            state.value = if (item.localId in ids) ids - item.localId else ids + item.localId
        }
        else -> state.value = item
    }
}

/** The colour of a download's status: running, paused, done, failed. */
fun statusColor(status: DownloadStatus): Color = when (status) {
    DownloadStatus.DOWNLOADING -> Color(0xFF38BDF8)
    DownloadStatus.COMPLETED -> Color(0xFF22C55E)
    DownloadStatus.PAUSED -> Color(0xFFF59E0B)
    else -> Color(0xFFEF4444)
}

fun imageIcon(): ImageVector = Icons.Filled.Image
fun checkedIcon(): ImageVector = SelectionIcons.checked()
fun uncheckedIcon(): ImageVector = RangeMath.uncheckedIcon()
fun playIcon(): ImageVector = Icons.Filled.PlayArrow
fun pauseIcon(): ImageVector = Icons.Filled.Pause
fun resumeIcon(): ImageVector = Icons.Filled.Download
fun deleteIcon(): ImageVector = Icons.Filled.Delete

/** A download card's action: its icon and label on a filled button. */
@Composable
fun ActionButton(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color,
    contentColor: Color,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = tint, contentColor = contentColor),
    ) {
        Icon(icon, null, Modifier.size(16.dp))
        androidx.compose.foundation.layout.Spacer(Modifier.width(4.dp))
        Text(label, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

object DownloadComposables {
    /** The download card that focus returns to, shared by the list's cards. */
    @JvmField val sharedState = ReturnFocusTarget()

    /**
     * One download of the list (DownloadItemListContent): the card runs through the first commit's
     * restart lambda PlayerControlsContent ([onPlay] is DispatchLambda 15, built by
     * ContextActionLambda), which draws [downloadRow].
     */
    @JvmStatic
    fun MediaGrid(
        item: ResumableDownload,
        showSelection: Boolean,
        selected: Boolean,
        onToggle: Function0<*>,
        onPlay: Function0<*>,
        onPause: Function0<*>,
        onResume: Function0<*>,
        onDelete: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = composer.callComposable {
        PlayerControlsContent(
            item, showSelection, selected, { onToggle() }, onPlay as app.ui.dispatch.DispatchLambda, { onPause() }, { onResume() }, { onDelete() },
        ).invoke()
    }

    /**
     * The download's card on a rounded panel. In selection mode a click on the card selects it
     * ([onToggle]); otherwise the card's buttons open a finished download (a PDF in the viewer, else
     * it plays), pause or resume a running one, and ask before deleting it.
     */
    @Composable
    fun downloadRow(
        item: ResumableDownload,
        showSelection: Boolean,
        selected: Boolean,
        onToggle: () -> Unit,
        onPlay: () -> Any?,
        onPause: () -> Unit,
        onResume: () -> Unit,
        onDelete: () -> Unit,
    ) {
        val requester = remember { FocusRequester() }
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(if (selected) Color(0xFF064E3B) else Color(0xFF111827))
                .clickable(enabled = showSelection) { onToggle() },
        ) {
            DownloadItemCard(
                item,
                item.status == DownloadStatus.COMPLETED,
                showSelection,
                selected,
                { onPlay() },
                onPause,
                onResume,
                onDelete,
                sharedState.label == item.localId,
                sharedState,
                item.localId,
                requester,
            )
        }
    }
}
