/*
 * Draws one download as a row: a type icon, the title with a status label, downloaded and total
 * bytes, and, while the item is not playable, a progress bar with percent, speed and time left. A
 * trailing control follows, which is a selection mark in selection mode, a Play button when
 * playable, or otherwise Pause or Resume. A Delete button always comes last. The card keeps no
 * state of its own; every action goes out through the passed callbacks. Only the Play button takes
 * part in focus handling.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.DownloadStatus
import com.example.domain.model.MediaType
import app.download.ResumableDownload
import app.ui.compose.FocusChangeHandler
import app.media.ui2.ReturnFocusTarget
import app.util.AppIcons
import app.util.TypeMapper

/**
 * Download card.
 */
@Composable
internal fun ColumnScope.DownloadItemCard(
    download: ResumableDownload,
    playable: Boolean,
    showSelection: Boolean,
    selected: Boolean,
    onPlayClick: () -> Unit,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onDelete: () -> Unit,
    focused: Boolean,
    focusTarget: ReturnFocusTarget,
    focusLabel: String,
    onDismiss: FocusRequester
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.padding(12.dp)
    ) {
        Box(
            modifier = Modifier
                .size(54.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.Black.copy(alpha = 0.25f)),
            contentAlignment = Alignment.Center
        ) {
            // IMAGE and AUDIO get their own icons; every other media type falls back to the
            // generic file icon.
            Icon(
                when (download.type) {
                    MediaType.IMAGE -> imageIcon()
                    MediaType.AUDIO -> AppIcons.audioIcon()
                    else -> TypeMapper.fileIcon()
                },
                null,
                Modifier.size(28.dp),
                tint = Color.White
            )
        }
        // The weight lets this text column take all width left between the fixed 54dp icon box and
        // the trailing buttons.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the title all spare width in the row, so a long title is
                // ellipsized on one line and the status label stays at the end.
                Text(
                    download.title,
                    Modifier.weight(1f),
                    color = Color.White,
                    fontWeight = FontWeight.Black,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The label is built from the enum name, so DOWNLOADING shows as "Downloading" and
                // PAUSED would show as "Paused".
                Text(
                    download.status.name.lowercase().replaceFirstChar { it.uppercase() },
                    color = statusColor(download.status),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Fall back to the expected size when the total is not known yet
            val total = download.totalBytes.takeIf { it > 0L } ?: download.size
            // A negative downloaded count is shown as zero.
            val downloaded = download.downloadedBytes.coerceAtLeast(0L)
            // For example, 1,000 bytes downloaded with totalBytes 0 and size 5,000 shows the
            // artist, then 1,000 over 5,000, each as formatted by TypeMapper.formatBytes.
            Text(
                download.artist + " - " + TypeMapper.formatBytes(downloaded) + " / " + TypeMapper.formatBytes(total),
                color = Color.White.copy(alpha = 0.62f),
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Progress, speed and time left are shown only while the item is not playable.
            if (!playable) {
                LinearProgressIndicator(
                    { download.progressFraction() },
                    Modifier.fillMaxWidth(),
                    statusColor(download.status),
                    Color.White.copy(alpha = 0.12f)
                )
                val remaining = download.etaSeconds
                // The time-left suffix appears only for a positive etaSeconds; zero or a negative
                // value adds nothing after the speed.
                val eta = if (remaining > 0L) {
                    val seconds = remaining.coerceAtLeast(0L)
                    // Worked numbers: 3725 seconds gives 1 hr 02 min left, 125 gives 2 min 05 sec
                    // left, and 45 gives 45 sec left. The smaller unit is zero-padded to two
                    // digits.
                    val hours = seconds / 3600L
                    val minutes = seconds % 3600L / 60L
                    val secs = seconds % 60L
                    " - " + when {
                        hours > 0L -> "$hours hr ${minutes.toString().padStart(2, '0')} min left"
                        minutes > 0L -> "$minutes min ${secs.toString().padStart(2, '0')} sec left"
                        else -> "$secs sec left"
                    }
                } else {
                    ""
                }
                // The percent is truncated, not rounded, so a fraction of 0.456 shows as 45%.
                Text(
                    "${(download.progressFraction() * 100).toInt()}% - ${TypeMapper.formatBytes(download.speedBytesPerSecond)}/s$eta",
                    color = Color.White.copy(alpha = 0.66f),
                    fontSize = 10.sp
                )
            }
        }
        // Selection mode takes precedence over playability, so a playable item in selection mode
        // shows only the check mark and Delete.
        if (showSelection) {
            val selectionModifier = Modifier.size(30.dp)
            Icon(
                if (selected) checkedIcon() else uncheckedIcon(),
                if (selected) "Selected" else "Not selected",
                selectionModifier,
                tint = if (selected) Color(0xFF34D399) else Color.White.copy(alpha = 0.56f)
            )
        } else if (playable) {
            // The FocusRequester is attached only when focused is true; otherwise the button still
            // reports focus changes but cannot be focused by the caller.
            ActionButton(
                "Play", playIcon(), onPlayClick,
                Modifier
                    .onFocusChanged(FocusChangeHandler(focused, focusTarget, focusLabel, 2))
                    .let { if (focused) it.focusRequester(onDismiss) else it },
                Color(0xFF22C55E),
                Color.Black
            )
        } else {
            // Only DOWNLOADING offers Pause. Any other status, including failed or queued ones,
            // offers Resume.
            ActionButton(
                if (download.status == DownloadStatus.DOWNLOADING) "Pause" else "Resume",
                if (download.status == DownloadStatus.DOWNLOADING) pauseIcon() else resumeIcon(),
                if (download.status == DownloadStatus.DOWNLOADING) onPause else onResume,
                tint = Color(0xFFF59E0B),
                contentColor = Color.Black
            )
        }

        ActionButton("Delete", deleteIcon(), onDelete, tint = Color(0xFFEF4444), contentColor = Color.White)
    }
}
