/*
 * Builds the top bar drawn over a full-screen media item and switches its contents on the shared
 * isEditMode state. In view mode it shows a back button, the title, the gallery position, an
 * optional connected-device line and up to four action controls. In edit mode it shows "Edit
 * photo" and a save button. No click is handled inline: each is a prebuilt action object given the
 * view model plus the states it needs, and most state fields are only passed on to SaveEditAction,
 * not read here.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.StateAction
import app.components.FavoriteButton
import app.components.StatusBadge
import app.editor.SaveButtonLabel
import app.remote.MediaViewModel
import app.remote.RemoteUiState
import app.tv.CastIcon
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Every state is held by reference, so a change made by the caller or by an action recomposes this
 * bar wherever it reads that state's value.
 */
class MediaDetailOverlay(
    private val playerState: MutableIntState,
    private val callbacks: MediaViewModel,
    private val isEditMode: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val mediaItem: MediaItem,
    private val items: List<MediaItem>,
    private val deviceName: String,
    private val currentIndex: MutableState<Int>,
    private val isConnected: MutableState<Boolean>,
    private val showCastButton: Boolean,
    private val showControls: Boolean,
    private val isProcessing: MutableState<Boolean>,
    private val eventSink: CoroutineScope,
    private val context: Context,
    private val playlist: List<*>,
    private val progress: MutableFloatState,
    private val volume: MutableFloatState,
    private val listState: MutableState<Boolean>,
    private val isDragging: MutableState<Boolean>,
    private val pagerState: MutableIntState,
    private val offsetX: MutableFloatState,
    private val scale: MutableFloatState,
    private val alpha: MutableFloatState,
    private val rotation: MutableFloatState,
    private val pivotX: MutableFloatState,
    private val pivotY: MutableFloatState,
    private val dragOffset: MutableFloatState,
    private val selectedIndex: MutableIntState,
    private val isExpanded: MutableState<Boolean>,
    private val lastTapX: MutableFloatState,
    private val lastTapY: MutableFloatState,
    private val zoom: MutableFloatState,
    private val timestamp: MutableFloatState,
    private val isPaused: MutableState<Boolean>,
    private val offsetY: MutableFloatState,
    private val isMuted: MutableState<Boolean>,
    private val statusState: MutableState<RemoteUiState>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // SpaceBetween pins the title group to the start and the actions to the end;
        // statusBarsPadding keeps both below the status bar, and the gradient fades from 78% black
        // to transparent behind the white text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                // touches on the overlay are tracked through playerState
                .pointerInput(Unit, OverlayTouchInput(playerState))
                .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.78f), Color.Transparent)))
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this group only the width left after the action row is measured, so
            // a long title is cut short instead of pushing the actions off screen.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back button looks the same in both modes; its StateAction receives the view
                // model plus the edit-mode and playing states.
                IconButton(
                    onClick = StateAction(callbacks, isEditMode, isPlaying, 24),
                    modifier = Modifier
                        .size(44.dp)
                        .background(Color.Black.copy(alpha = 0.48f), CircleShape),
                    content = OverlayIcons.back,
                )
                Column(modifier = Modifier.weight(1f)) {
                    val title = if (isEditMode.value) "Edit photo" else mediaItem.title
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (!isEditMode.value) {
                        val listSize = items.size
                        // currentIndex is zero-based, so one is added: index 0 in a five-item list
                        // reads "1 of 5". The count comes from items, not playlist.
                        Text(
                            text = "Gallery  •  ${currentIndex.value + 1} of $listSize",
                            color = Color.White.copy(alpha = 0.65f),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // This line needs a live connection and view mode; when either is false
                    // nothing is drawn and the column is one line shorter.
                    if (isConnected.value && !isEditMode.value) {
                        Text(
                            text = "Connected to $deviceName",
                            color = Color.White.copy(alpha = 0.55f),
                            fontSize = 10.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            // This row has no weight, so it keeps its natural width; in edit mode it holds only
            // the save button.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (isEditMode.value) {
                    // SaveEditAction is handed the processing flag with every gesture, playback
                    // and layout state held here; enabled is false while isProcessing is true, so
                    // the button ignores taps during that time.
                    TextButton(
                        onClick = SaveEditAction(
                            eventSink, isProcessing, context, mediaItem, playlist, progress, volume, listState,
                            isDragging, pagerState, offsetX, scale, alpha, rotation, pivotX, pivotY, dragOffset,
                            selectedIndex, isExpanded, lastTapX, lastTapY, zoom, timestamp, isPaused, offsetY,
                            isMuted, callbacks, isEditMode, isPlaying, 0,
                        ),
                        enabled = !isProcessing.value,
                    ) {
                        SaveButtonLabel(isProcessing)
                    }
                }
                // Cast shows only when the caller allows it and the bar is in view mode; its
                // action gets the full item list and the current item.
                if (showCastButton && !isEditMode.value) {
                    IconButton(
                        onClick = CastAction(callbacks, items, mediaItem, context),
                        modifier = Modifier
                            .size(44.dp)
                            .background(Color.Black.copy(alpha = 0.48f), CircleShape),
                    ) {
                        CastIcon(deviceName)
                    }
                }
                // The status chip follows the same rule with showControls; its badge reads
                // statusState, so a new RemoteUiState redraws it, and a tap runs ActionCallback
                // with the context and view model.
                if (showControls && !isEditMode.value) {
                    Box(
                        modifier = Modifier
                            .background(Color.Black.copy(alpha = 0.48f), RoundedCornerShape(22.dp))
                            .clickable(onClick = ActionCallback(11, context, callbacks))
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                    ) {
                        StatusBadge(statusState.value.status, false)
                    }
                }
                // Favorite and trailing buttons each build an ItemAction from the current item and
                // the view model, differing only in the number passed.
                if (!isEditMode.value) {
                    FavoriteButton(
                        mediaItem.isFavorite,
                        Color.White,
                        ItemAction(mediaItem, callbacks, 7),
                        null,
                        FavoriteButtonStyle.MediaOverlay,
                    )
                }
                if (!isEditMode.value) {
                    IconButton(
                        onClick = ItemAction(callbacks, mediaItem, 8),
                        modifier = Modifier
                            .size(44.dp)
                            .background(Color.Black.copy(alpha = 0.48f), CircleShape),
                        content = OverlayIcons.trailing,
                    )
                }
            }
        }
    }
}
