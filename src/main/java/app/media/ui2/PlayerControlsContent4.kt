/*
 * Draws a media player's control overlay over video: a gradient scrim, a top bar with back
 * navigation, title lines and action buttons, and a bottom column holding a quick-actions row, a
 * seek slider between two time labels, and a transport row. Compose reads the MutableState holders
 * passed to the constructor during composition, so a change to any of them recomposes the parts
 * that read it. The class runs no playback logic itself. Each onClick and slider callback is a
 * separate action object built from those same holders, so updates made by one action are seen by
 * the others. Several action classes are reused for different buttons, and only a trailing or
 * leading integer tells their instances apart.
 */
@file:Suppress("ARGUMENT_TYPE_MISMATCH")
package app.media.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import app.compose.util.formatDuration
import app.compose.util.mediaSubtitle
import app.player.AdvancedPlayerPreferences
import app.player.PlayerSettingsStore
import app.remote.MediaViewModel
import app.ui.ActionButton
import app.ui.favoriteIcon

/**
 * Receives every input through its constructor. Plain values such as the title source, layout
 * flags and Float sizes are fixed for the life of an instance, and a change to isCompact, isInPip
 * or areControlsVisible shows only in a new instance. Changes held in the MutableState parameters
 * are picked up by recomposition without rebuilding anything. Size fields are plain Floats that
 * get converted with .dp where they are used, so a topInset of 48f becomes a 48.dp button.
 */
class PlayerControlsContent4(
    private val horizontalPadding: Float,
    private val isCompact: Boolean,
    private val areControlsVisible: Boolean,
    private val context: Context,
    private val isInPip: Boolean,
    private val playerController: MediaViewModel,
    private val mediaItem: MediaItem,
    private val connectedDeviceName: String,
    private val isConnectedState: MutableState<Boolean>,
    private val sleepTimerState: MutableState<AdvancedPlayerPreferences>,
    private val isPlayingState: MutableState<Long?>,
    private val positionState: MutableLongState,
    private val isFavoriteState: MutableState<Any?>,
    private val isMutedState: MutableState<Any?>,
    private val speedState: MutableIntState,
    private val isFullscreenState: MutableState<Boolean>,
    private val hasNextItem: Boolean,
    private val hasPreviousItem: Boolean,
    private val verticalPadding: Float,
    private val bufferedState: MutableState<Long>,
    private val durationState: MutableState<Long?>,
    private val selectedItem: MediaItem,
    private val subtitleState: MutableState<String>,
    private val trackSelector: CoroutineScope,
    private val progressTracker: PlayerSettingsStore,
    private val seekOffsetMs: Long,
    private val durationMs: Long,
    private val timeState: MutableState<Long?>,
    private val gestureState: MutableLongState,
    private val volumeState: MutableState<Any?>,
    private val brightnessState: MutableFloatState,
    private val chapterState: MutableState<Any?>,
    private val qualityState: MutableIntState,
    private val audioTrackState: MutableState<Any?>,
    private val captionState: MutableIntState,
    private val errorState: MutableState<Boolean>,
    private val topInset: Float,
    private val bottomInset: Float,
    private val sideInset: Float,
    private val isLandscape: Boolean,
    private val cornerRadius: Float,
    private val isCompactLayout: Boolean
) {

    // Being an operator, it lets a caller call an instance directly, as instance(scope), from a
    // block that supplies an AnimatedVisibilityScope. It emits the whole overlay in one
    // composition pass and returns nothing.
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The root Box stacks its children in order: the scrim first so it draws underneath, then
        // the top bar pinned to TopStart, then the bottom column pinned to BottomCenter. Moving
        // the scrim later would paint it over the controls.
        Box(modifier = Modifier.fillMaxSize()) {
            // Dark scrim at the top and bottom so the controls stay readable
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Black.copy(alpha = 0.72f),
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.82f)
                            )
                        )
                    )
            )

            // statusBarsPadding keeps the top bar below the system status bar, and SpaceBetween
            // pushes the title block and the action buttons to opposite edges. Vertical padding is
            // 6.dp when isCompact and 8.dp otherwise.
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = horizontalPadding.dp, vertical = if (isCompact) 6.dp else 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighted children are measured after unweighted ones, so weight(1f) gives the
                // back button and titles only the width the action row leaves. Long titles then
                // ellipsize instead of pushing the buttons off screen.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The back handler receives context, isInPip and playerController. The
                    // 45%-black circle behind the 36.dp button keeps the white arrow visible over
                    // bright frames.
                    IconButton(
                        onClick = NavigateBackAction(context, isInPip, playerController),
                        modifier = Modifier
                            .size(36.dp)
                            .background(Color.Black.copy(alpha = 0.45f), CircleShape)
                    ) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                    }
                    // This inner weight(1f) gives the text column all the width the 36.dp button
                    // and 8.dp gap leave. Together with maxLines = 1 and Ellipsis, that truncates
                    // each line to a single row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = mediaItem.title,
                            color = Color.White,
                            fontSize = if (isCompact) 14.sp else 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The second line comes from mediaSubtitle(mediaItem), dimmed to 65%
                        // alpha. It stays at 10.sp regardless of isCompact, whereas the title
                        // above drops from 16.sp to 14.sp.
                        Text(
                            text = mediaSubtitle(mediaItem),
                            color = Color.White.copy(alpha = 0.65f),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // isConnectedState.value is read during composition, so the connection
                        // line appears and disappears as that state flips. connectedDeviceName is
                        // fixed at construction.
                        if (isConnectedState.value) {
                            Text(
                                text = "Connected to $connectedDeviceName",
                                color = Color.White.copy(alpha = 0.55f),
                                fontSize = 10.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
                // The action buttons are emitted only while areControlsVisible is true. The back
                // button and title block stay visible either way.
                if (areControlsVisible) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label shows the sleep timer length when sleepTimerMinutes is above
                        // zero, so 15 renders as "15m". Zero or negative values fall back to
                        // "Sleep". The trailing 0 passed to SleepMenuAction is a fixed argument
                        // whose effect is decided inside that class.
                        ActionButton(
                            if (sleepTimerState.value.sleepTimerMinutes > 0) "${sleepTimerState.value.sleepTimerMinutes}m" else "Sleep",
                            Icons.Filled.Bedtime,
                            SleepMenuAction(
                                isPlayingState, positionState, isFavoriteState, isMutedState, speedState, context,
                                isFullscreenState, 0
                            )
                        )
                        // Omitted while isInPip is true, so the PiP button isn't offered from
                        // inside picture-in-picture. The Rotate button that follows is always
                        // present.
                        if (!isInPip) {
                            ActionButton(
                                "PiP",
                                Icons.Filled.PictureInPicture,
                                TopBarAction(
                                    context, isPlayingState, positionState, isFavoriteState, isMutedState, speedState, 0
                                )
                            )
                        }
                        // TopBarAction serves both PiP and Rotate with identical state arguments.
                        // Only the last integer differs, 0 for PiP and 1 for Rotate, so that
                        // number alone separates the two behaviours.
                        ActionButton(
                            "Rotate",
                            Icons.Filled.ScreenRotation,
                            TopBarAction(context, isPlayingState, positionState, isFavoriteState, isMutedState, speedState, 1)
                        )
                        // Both the label and the icon are derived from mediaItem.isFavorite, read
                        // directly from the item rather than from isFavoriteState.
                        // FavoriteToggleAction takes the holders typed as MutableState<Boolean>,
                        // so the Any?-typed holders are cast at this call site.
                        ActionButton(
                            if (mediaItem.isFavorite) "Saved" else "Favorite",
                            favoriteIcon(mediaItem.isFavorite),
                            FavoriteToggleAction(
                                mediaItem, playerController, isPlayingState as MutableState<Boolean>, positionState, isFavoriteState as MutableState<Boolean>,
                                isMutedState as MutableState<Boolean>, speedState, context, 0
                            )
                        )
                    }
                }
            }

            // navigationBarsPadding lifts the bottom column above the navigation bar. Its padding
            // and row spacing grow when isCompact is false: top 6.dp to 10.dp, bottom 12.dp to
            // 18.dp, gap 6.dp to 8.dp. Its rows are the quick actions, the seek row and the
            // transport row, in that order.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(
                        start = horizontalPadding.dp,
                        top = if (isCompact) 6.dp else 10.dp,
                        end = horizontalPadding.dp,
                        bottom = if (isCompact) 12.dp else 18.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(if (isCompact) 6.dp else 8.dp)
            ) {
                // QuickActionsContent produces the LazyRow's items and receives nearly every state
                // holder, so the items are defined there. This call only sets 2.dp edge padding
                // and 8.dp gaps between items.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = QuickActionsContent(
                        hasNextItem, hasPreviousItem, areControlsVisible, isInPip, isCompact, verticalPadding,
                        mediaItem, bufferedState, durationState, playerController, selectedItem, isPlayingState,
                        positionState, isFavoriteState, isMutedState, speedState, context, subtitleState,
                        isFullscreenState, sleepTimerState, trackSelector, progressTracker, seekOffsetMs, durationMs,
                        timeState, gestureState, volumeState, brightnessState, chapterState, qualityState,
                        audioTrackState, captionState
                    )
                )

                // Two Monospace labels flank a Slider that takes the remaining width through
                // weight(1f). With fixed-width digits the labels keep a steady width as the
                // numbers change, so the slider track doesn't shift.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Formats timeState.value, falling back to durationMs while that state is
                    // null.
                    Text(
                        text = formatDuration(timeState.value ?: durationMs),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace
                    )
                    // Slider is a controlled component: it draws whatever
                    // brightnessState.floatValue holds and never stores the dragged value itself.
                    // The thumb moves only if the handed-in action objects write that holder,
                    // which is why brightnessState is passed to both. With no valueRange given,
                    // the Material3 default of 0f..1f applies. SeekSliderChange is called on every
                    // drag step and SeekSliderFinish once when the drag ends. The thumb and active
                    // track share one accent colour, and the inactive track is 34% white.
                    Slider(
                        value = brightnessState.floatValue,
                        onValueChange = SeekSliderChange(
                            isPlayingState as MutableState<Boolean?>, positionState, isFavoriteState as MutableState<Boolean?>, isMutedState as MutableState<Boolean?>, speedState, context,
                            errorState, brightnessState
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .height(18.dp)
                            .padding(horizontal = 8.dp),
                        onValueChangeFinished = SeekSliderFinish(
                            seekOffsetMs, brightnessState, playerController, isPlayingState, positionState,
                            gestureState, timeState, volumeState, chapterState, qualityState, errorState,
                            isFavoriteState, isMutedState, speedState, context
                        ),
                        colors = SliderDefaults.colors(
                            thumbColor = Color(0xFFFF3158),
                            activeTrackColor = Color(0xFFFF3158),
                            inactiveTrackColor = Color.White.copy(alpha = 0.34f)
                        )
                    )
                    // Formats seekOffsetMs, a constructor value, so this label stays the same for
                    // the lifetime of the instance. The label on the left, by contrast, follows
                    // timeState.
                    Text(
                        text = formatDuration(seekOffsetMs),
                        color = Color.White.copy(alpha = 0.75f),
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }

                // There are two transport layouts. When isCompact is true, all six buttons sit in
                // one row packed to the end edge, with an overflow menu at the end. Otherwise the
                // row is split into left, centre and right zones.
                if (isCompact) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Previous, play/pause and next all use PlaybackControlAction with the
                        // same state arguments. Here they get codes 2, 3 and 4; the wide layout
                        // uses 5, 6 and 7 for the same three icons. A behaviour change to one of
                        // these buttons therefore has to handle the matching code in both layouts.
                        // Button size comes from topInset and icon size from sideInset.
                        IconButton(
                            onClick = PlaybackControlAction(
                                playerController, isPlayingState, positionState, isFavoriteState, isMutedState,
                                speedState, context, 2
                            ),
                            modifier = Modifier.size(topInset.dp)
                        ) {
                            Icon(Icons.Filled.SkipPrevious, contentDescription = null, modifier = Modifier.size(sideInset.dp), tint = Color.White)
                        }
                        // Replay and forward use SeekControlAction with codes 1 and 2 in this row
                        // and 3 and 4 in the wide layout, and the skip-intro pill uses 5. Each
                        // call passes the holders in its own order, so the order must be checked
                        // against each constructor when editing.
                        IconButton(
                            onClick = SeekControlAction(
                                durationMs, timeState, seekOffsetMs, playerController, isPlayingState, positionState,
                                gestureState, volumeState, brightnessState, chapterState, qualityState,
                                audioTrackState, captionState, isFavoriteState, isMutedState, speedState, context, 1
                            ),
                            modifier = Modifier.size(topInset.dp)
                        ) {
                            Icon(Icons.Filled.Replay10, contentDescription = null, modifier = Modifier.size(sideInset.dp), tint = Color.White)
                        }
                        // Play/pause is sized separately from its neighbours: the button takes
                        // bottomInset and the glyph takes cornerRadius, so it can be made larger
                        // than the 10-second and skip buttons.
                        IconButton(
                            onClick = PlaybackControlAction(
                                playerController, isPlayingState, positionState, isFavoriteState, isMutedState,
                                speedState, context, 3
                            ),
                            modifier = Modifier.size(bottomInset.dp)
                        ) {
                            Icon(
                                if (isLandscape) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                                contentDescription = null,
                                modifier = Modifier.size(cornerRadius.dp),
                                tint = Color.White
                            )
                        }
                        IconButton(
                            onClick = SeekControlAction(
                                seekOffsetMs, durationMs, timeState, playerController, isPlayingState, positionState,
                                gestureState, volumeState, brightnessState, chapterState, qualityState,
                                audioTrackState, captionState, isFavoriteState, isMutedState, speedState, context, 2
                            ),
                            modifier = Modifier.size(topInset.dp)
                        ) {
                            Icon(Icons.Filled.Forward10, contentDescription = null, modifier = Modifier.size(sideInset.dp), tint = Color.White)
                        }
                        IconButton(
                            onClick = PlaybackControlAction(
                                playerController, isPlayingState, positionState, isFavoriteState, isMutedState,
                                speedState, context, 4
                            ),
                            modifier = Modifier.size(topInset.dp)
                        ) {
                            Icon(Icons.Filled.SkipNext, contentDescription = null, modifier = Modifier.size(sideInset.dp), tint = Color.White)
                        }
                        // The compact overflow button and the wide layout's Settings button build
                        // PlayerOptionsAction from the same holders. Only the leading integer
                        // differs, 0 here and 1 there, which lets that class tell the two entry
                        // points apart.
                        IconButton(
                            onClick = PlayerOptionsAction(
                                0, progressTracker, trackSelector, isPlayingState, isFavoriteState, isMutedState,
                                sleepTimerState, audioTrackState, speedState, captionState, positionState, context
                            ),
                            modifier = Modifier.size(topInset.dp)
                        ) {
                            // No size modifier is set, so the glyph uses Icon's default 24.dp
                            // inside a button of topInset.dp.
                            Icon(Icons.Filled.MoreVert, contentDescription = null, tint = Color.White)
                        }
                    }
                } else {
                    // Weights 1, 2 and 1 split the width in proportion, so a 400.dp row gives
                    // 100.dp to each side zone and 200.dp to the centre. That keeps the centre
                    // cluster centred however much the side zones hold.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Previous sits at the start edge of the left zone in a fixed 44.dp button
                        // with the default icon size. Unlike the compact row, it ignores topInset
                        // and sideInset.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            IconButton(
                                onClick = PlaybackControlAction(
                                    playerController, isPlayingState, positionState, isFavoriteState, isMutedState,
                                    speedState, context, 5
                                ),
                                modifier = Modifier.size(44.dp)
                            ) {
                                Icon(Icons.Filled.SkipPrevious, contentDescription = null, tint = Color.White)
                            }
                        }
                        // The centre cluster holds replay, play/pause and forward, separated by
                        // 10.dp spacers when isCompactLayout and 24.dp otherwise. isCompactLayout
                        // is a different flag from isCompact, which has already chosen this
                        // branch.
                        Row(
                            modifier = Modifier.weight(2f),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            IconButton(
                                onClick = SeekControlAction(
                                    durationMs, timeState, seekOffsetMs, playerController, isPlayingState,
                                    positionState, gestureState, volumeState, brightnessState, chapterState,
                                    qualityState, audioTrackState, captionState, isFavoriteState, isMutedState,
                                    speedState, context, 3
                                ),
                                modifier = Modifier.size(topInset.dp)
                            ) {
                                Icon(Icons.Filled.Replay10, contentDescription = null, modifier = Modifier.size(sideInset.dp), tint = Color.White)
                            }
                            Spacer(modifier = Modifier.width(if (isCompactLayout) 10.dp else 24.dp))
                            // Same code-to-button pairing as the compact row, with 6 in place of
                            // 3. Its sizes again come from bottomInset and cornerRadius.
                            IconButton(
                                onClick = PlaybackControlAction(
                                    playerController, isPlayingState, positionState, isFavoriteState, isMutedState,
                                    speedState, context, 6
                                ),
                                modifier = Modifier.size(bottomInset.dp)
                            ) {
                                Icon(
                                    if (isLandscape) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                                    contentDescription = null,
                                    modifier = Modifier.size(cornerRadius.dp),
                                    tint = Color.White
                                )
                            }
                            Spacer(modifier = Modifier.width(if (isCompactLayout) 10.dp else 24.dp))
                            IconButton(
                                onClick = SeekControlAction(
                                    seekOffsetMs, durationMs, timeState, playerController, isPlayingState,
                                    positionState, gestureState, volumeState, brightnessState, chapterState,
                                    qualityState, audioTrackState, captionState, isFavoriteState, isMutedState,
                                    speedState, context, 4
                                ),
                                modifier = Modifier.size(topInset.dp)
                            ) {
                                Icon(Icons.Filled.Forward10, contentDescription = null, modifier = Modifier.size(sideInset.dp), tint = Color.White)
                            }
                        }
                        // The right zone packs next, the optional skip-intro pill and Settings
                        // against the end edge. Arrangement.End keeps them right-aligned whether
                        // or not the pill is present.
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            IconButton(
                                onClick = PlaybackControlAction(
                                    playerController, isPlayingState, positionState, isFavoriteState, isMutedState,
                                    speedState, context, 7
                                ),
                                modifier = Modifier.size(44.dp)
                            ) {
                                Icon(Icons.Filled.SkipNext, contentDescription = null, tint = Color.White)
                            }
                            // The pill appears only when isCompactLayout is false. Modifier order
                            // matters in it: the outer 6.dp padding acts as a margin outside the
                            // shape, and clip comes before background, so the fill is rounded.
                            // clickable sits after border and before the inner padding, so the
                            // touch area and ripple cover the whole visible pill but not the
                            // margin.
                            if (!isCompactLayout) {
                                // Pill-shaped "skip intro" button
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 6.dp)
                                        .clip(RoundedCornerShape(20.dp))
                                        .background(Color.White.copy(alpha = 0.12f))
                                        .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(20.dp))
                                        .clickable(
                                            onClick = SeekControlAction(
                                                seekOffsetMs, durationMs, isPlayingState, positionState, timeState,
                                                playerController, gestureState, volumeState, brightnessState,
                                                chapterState, qualityState, audioTrackState, captionState,
                                                isFavoriteState, isMutedState, speedState, context, 5
                                            )
                                        )
                                        .padding(horizontal = 12.dp, vertical = 6.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Icon and label sit 4.dp apart. A 14.dp icon plus 6.dp of
                                    // vertical padding above and below makes the pill about 26.dp
                                    // tall when the 9.sp text is no taller, shorter than the 44.dp
                                    // buttons beside it.
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Icon(
                                            Icons.Filled.FastForward,
                                            contentDescription = null,
                                            modifier = Modifier.size(14.dp),
                                            tint = Color.White
                                        )
                                        Text(
                                            text = "SKIP INTRO",
                                            color = Color.White,
                                            fontSize = 9.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                }
                            }
                            // Uses the same holders as the compact overflow button, with leading
                            // integer 1 instead of 0. The button uses a fixed 44.dp size rather
                            // than topInset.
                            IconButton(
                                onClick = PlayerOptionsAction(
                                    1, progressTracker, trackSelector, isPlayingState, isFavoriteState, isMutedState,
                                    sleepTimerState, audioTrackState, speedState, captionState, positionState, context
                                ),
                                modifier = Modifier.size(44.dp)
                            ) {
                                Icon(Icons.Filled.Settings, contentDescription = null, tint = Color.White)
                            }
                        }
                    }
                }
            }
        }
    }
}
