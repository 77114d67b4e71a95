/*
 * Draws one of two Compose card bodies for controlling a TV slideshow, chosen by variant. The two
 * public constructors fix which objects sit in payload and primaryState, and panel casts them back
 * on that basis: a MediaItem and a String title state for the overlay, or a MutableFloatState
 * interval and a Boolean timer state for the control card. Both variants read slideshowState
 * during composition, so changes to the playing status and title recompose the card. User input
 * becomes TvControlAction, PlaybackCommandSender and related action objects built with viewModel.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Slideshow
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.actions.IntervalResetAction
import app.media.actions.PlaybackToggleAction
import app.remote.MediaViewModel as StorageManagementViewModel
import app.remote.TvControlAction
import app.remote.TvPlaybackState
import app.media.ui2.PlaybackCommandSender as SlideIntervalCommit
import app.media.ui2.RemoteCommand as ChronologyNamedAction
import app.media.widgets.ControlSlider as SliderSettingCard
import app.media.widgets.PlayerControlsSection as ActionButtonRow
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import w.callComposable
import com.example.domain.model.MediaItem

// Variant 0 renders the media item overlay, variant 1 the slideshow control card.
class SlideshowPanel private constructor(
    private val variant: Int,
    private val payload: Any,
    private val color: Color,
    private val slideshowState: MutableState<TvPlaybackState>,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<String>,
    private val viewModel: StorageManagementViewModel,
    private val compact: Boolean,
    private val context: Context,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Overlay form: titleState goes into primaryState and subtitleState into secondaryState, which
     * combineLabels later joins.
     */
    constructor(
        item: MediaItem,
        color: Color,
        slideshowState: MutableState<TvPlaybackState>,
        titleState: MutableState<String>,
        subtitleState: MutableState<String>,
        viewModel: StorageManagementViewModel,
        compact: Boolean,
        context: Context,
    ) : this(
            0,
            item,
            color,
            slideshowState,
            titleState,
            subtitleState,
            viewModel,
            compact,
            context,
        )
    /**
     * Control-card form: interval becomes payload, timerEnabled becomes primaryState and
     * intervalLabel becomes secondaryState, so the Boolean cast in panel holds.
     */
    constructor(
        compact: Boolean,
        color: Color,
        slideshowState: MutableState<TvPlaybackState>,
        interval: MutableFloatState,
        viewModel: StorageManagementViewModel,
        timerEnabled: MutableState<Boolean>,
        intervalLabel: MutableState<String>,
        context: Context,
    ) : this(
            1,
            interval,
            color,
            slideshowState,
            timerEnabled,
            intervalLabel,
            viewModel,
            compact,
            context,
        )
    /** The card's content (Card's slot, as MediaComposeContent hands it). */
    override fun invoke(p0: ColumnScope, p1: Composer, p2: Int) = p1.callComposable { panel() }

    @Composable
    private fun panel() {
        // Any variant other than 0 takes the control-card branch; the constructors produce only 0
        // and 1.
        when (variant) {
            0 -> {
                // The title and playing flag come from slideshowState. The label line is built
                // from the title and subtitle states passed to the overlay constructor.
                TvControlsPanel(
                    payload as MediaItem,
                    slideshowState.value.title,
                    slideshowState.value.isPlaying,
                    combineLabels(primaryState.value as String, secondaryState.value),
                    color,
                    TvControlAction(viewModel, 17),
                    PlaybackToggleAction(compact, viewModel, slideshowState, 2),
                    TvSlideshowCallback(viewModel, compact, context),
                )
            }
            else -> {
                // This cast holds because only the control-card constructor sets a non-zero
                // variant, and it stores the interval as payload.
                val interval = payload as MutableFloatState
                // Compact mode narrows the side padding from 14dp to 10dp; the 12dp vertical
                // padding and spacing stay the same.
                Column(
                    Modifier.padding(horizontal = if (compact) 10.dp else 14.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tinted with the theme's primary color rather than the color passed in,
                        // unlike the texts beside it.
                        Icon(
                            Icons.Default.Slideshow,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                        // weight(1f) gives this column the row width left after the 22dp icon and
                        // 10dp gap, which lets the subtitle ellipsize on one line.
                        Column(Modifier.weight(1f)) {
                            Text(
                                "PHOTO SLIDESHOW",
                                color = color,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                            )
                            // toInt truncates, so an interval of 5.9 shows as "Auto scroll every
                            // 5s". Reading isPlaying and floatValue here recomposes the text when
                            // either changes.
                            Text(
                                if (slideshowState.value.isPlaying) "Auto scroll every ${interval.floatValue.toInt()}s" else "Paused on TV",
                                color = color.copy(alpha = 0.58f),
                                fontSize = 9.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                    // Prev, Play/Pause and Next map to TvControlAction codes 22, 23 and 24. Only
                    // the middle entry passes true, and its label and icon follow isPlaying.
                    ActionButtonRow(
                        listOf(
                            ChronologyNamedAction("Prev", Icons.Default.SkipPrevious, false, TvControlAction(viewModel, 22)),
                            ChronologyNamedAction(
                                if (slideshowState.value.isPlaying) "Pause" else "Play",
                                if (slideshowState.value.isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                                true,
                                TvControlAction(viewModel, 23),
                            ),
                            ChronologyNamedAction("Next", Icons.Default.SkipNext, false, TvControlAction(viewModel, 24)),
                        ).toActionList(),
                        color,
                    )
                    // remember has no keys, so the first secondaryState and interval objects are
                    // kept while this call stays in composition.
                    val onIntervalChange = remember { SlideIntervalChange(secondaryState, interval, 0) }
                    // The slider spans 2 to 30 seconds and shows the truncated value, such as
                    // "12s" for 12.7. The Boolean state from the control-card constructor goes in
                    // fifth position, and changes and commits use separate handlers.
                    SliderSettingCard(
                        "SLIDE TIMER",
                        Icons.Default.Timer,
                        interval.floatValue,
                        "${interval.floatValue.toInt()}s",
                        primaryState.value as Boolean,
                        color,
                        Color(0xFF16A34A),
                        onIntervalChange,
                        SlideIntervalCommit(viewModel, interval, context, secondaryState, 0),
                        2f..30f,
                        null,
                    )
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Each button takes half the row through weight(1f) and is at least 42dp
                        // tall; this one runs IntervalResetAction on the interval state.
                        Button(
                            onClick = IntervalResetAction(viewModel, interval, context, 20),
                            modifier = Modifier.weight(1f).heightIn(min = 42.dp),
                            shape = RoundedCornerShape(8.dp),
                        ) {
                            Icon(Icons.Default.Sync, contentDescription = null)
                        }
                        // Built with slideshowState instead of the label state, unlike the
                        // SlideIntervalCommit given to the slider, and created anew on each
                        // composition.
                        Button(
                            onClick = SlideIntervalCommit(viewModel, slideshowState, context, interval),
                            modifier = Modifier.weight(1f).heightIn(min = 42.dp),
                            shape = RoundedCornerShape(8.dp),
                        ) {
                            // Shows Pause while the slideshow plays and PlayArrow otherwise,
                            // matching the middle entry of the action row.
                            Icon(
                                if (slideshowState.value.isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        }
    }
}
