/*
 * Draws a bottom panel that shows one of two layouts depending on sliderActive. When it is true,
 * the panel is a timer editor with cancel and confirm buttons, a seconds readout and a 2 to 30
 * slider bound to timerState. Otherwise it shows an optional gallery strip followed by a row of
 * Share, Slider/Stop, Info and Delete options. The panel holds no state of its own: it reads only
 * the state objects passed to its constructor. Its click handlers are small callable objects built
 * from those same states, and whatever they write is what the next composition reads.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.deletion.DeleteIcons
import app.media.ui.LabeledOption
import ui.pager.ValueSetter
import app.remote.MediaViewModel
import app.share.actions.AppIcons
import app.sharing.ShareIcons
import app.ui.IconsResources
import app.transfer.ShareActionLambda
import com.example.domain.model.MediaItem

/**
 * Bottom overlay of the photo viewer — slider timer controls, gallery strip and action buttons
 */
class SlideshowPanel2(
    private val items: List<MediaItem>,
    private val sliderActive: MutableState<Boolean>,
    private val timerState: MutableFloatState,
    private val scope: MutableIntState,
    private val playingState: MutableState<Boolean>,
    private val sliderVisible: MutableState<Boolean>,
    private val hideGallery: MutableState<Any?>,
    private val selectedIndex: MutableState<Any?>,
    private val context: Context,
    private val mediaItem: MediaItem,
    private val infoState: MutableState<Any?>,
    private val mediaRepo: MediaViewModel,
) {

    /**
     * Declared as operator invoke, so an instance is called like a composable function, as
     * panel(scope), from inside an animated-visibility block.
     */
    @Composable
    operator fun invoke(
        animatedScope: AnimatedVisibilityScope,
    ): Unit {
            // navigationBarsPadding comes before background, so the gradient stops above the
            // system navigation bar. The padding comes after it, so the 20 dp top gap and 8 dp
            // bottom gap are painted. The gradient runs from transparent to black, which lets the
            // top edge fade into the photo.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.88f),
                                Color.Black,
                            ),
                        ),
                    )
                    .padding(top = 20.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // ── Slider timer row ──────────────────────────────────────────────
                if (sliderActive.value as Boolean) {
                    // Shown only while sliderActive is true. In that case the gallery branch is
                    // skipped, and the later check on the same flag also hides the option row, so
                    // the editor is the only content.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp, vertical = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // SpaceBetween pushes the cancel and confirm buttons to the edges, with
                        // the title column between them.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Cancel button. remember keyed on sliderActive keeps one
                            // StateResetLambda for that state object across recompositions. The
                            // state is cast to MutableState<Any?> because that is the parameter
                            // type the handler takes.
                            IconButton(
                                onClick = remember(sliderActive) { StateResetLambda(sliderActive as MutableState<Any?>, 25) },
                                modifier = Modifier.size(42.dp)
                                    .background(Color.White.copy(alpha = 0.12f), CircleShape),
                                content = EditorCallbacks.dismissIconContent,
                            )
                            // Title and live readout. Both read timerState, so the text updates
                            // while the thumb is dragged.
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text("Slider Timer",
                                color = Color.White,
                                fontWeight = FontWeight.Black, fontSize = 13.sp)
                            // toInt truncates toward zero, so 7.9f would show as 7. Because of the
                            // slider's steps, the value normally lands on whole numbers anyway.
                            Text("${timerState.floatValue.toInt()} seconds per photo",
                                color = Color.White.copy(alpha = 0.62f), fontSize = 11.sp)
                        }
                        // Confirm button. ResetSettingsAction gets the timer, scope, both slider
                        // flags and the playing state. It is remembered against four of them, so
                        // the same object is reused while those instances stay the same.
                        IconButton(
                            onClick = remember(scope, timerState, sliderActive, playingState) {
                                ResetSettingsAction(
                                    timerState,
                                    scope,
                                    sliderActive,
                                    playingState,
                                    sliderVisible
                                )
                            },
                            modifier = Modifier.size(42.dp)
                                .background(Color(0xFF00E58A), CircleShape),
                            content = EditorCallbacks.confirmIconContent,
                        )
                        }
                        // With steps = 27 there are 27 stops between the ends of 2f..30f, which
                        // gives 29 positions one second apart (2, 3, …, 30), so the chosen value
                        // snaps to whole seconds. Each new value goes to ValueSetter, which is
                        // remembered per timerState.
                        Slider(
                            value = timerState.floatValue,
                            onValueChange = remember(timerState) { ValueSetter(9, timerState) },
                            valueRange = 2f..30f,
                            steps = 27,
                            colors = SliderDefaults.colors(
                                thumbColor = Color(0xFF00E58A),
                                activeTrackColor = Color(0xFF00E58A),
                                inactiveTrackColor = Color.White.copy(alpha = 0.22f),
                            ),
                        )
                        // Timer labels
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // Fixed label for the slider's lower bound. It has to match valueRange
                            // if that range changes.
                            Text("2s",
                                color = Color.White.copy(alpha = 0.55f), fontSize = 10.sp)
                            // Current value, emphasised and truncated the same way as the readout
                            // above.
                            Text(
                                "${timerState.floatValue.toInt()}s",
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                fontSize = 12.sp,
                            )
                            // Fixed label for the upper bound, paired with the 2s label.
                            Text("30s",
                                color = Color.White.copy(alpha = 0.55f), fontSize = 10.sp)
                        }
                    }
                }

                // ── Gallery ───────────────────────────────────────────────────────
                else if (items.size > 1 && !(hideGallery.value as Boolean)) {
                    // Reached only when the editor is off, the list holds more than one item and
                    // hideGallery holds false. A single photo gets no strip, so the panel shows
                    // just the option row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text("Gallery",
                            color = Color.White.copy(alpha = 0.86f),
                            fontWeight = FontWeight.Bold, fontSize = 11.sp)
                        // Uses the full list size, so with 12 items it reads "12 photos" whichever
                        // item is selected.
                        Text("${items.size} photos",
                            color = Color.White.copy(alpha = 0.52f), fontSize = 10.sp)
                    }
                    // ItemActions builds the strip's items from the list and selectedIndex, with
                    // the constant 0 passed as given.
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 14.dp),
                        horizontalArrangement = Arrangement.spacedBy(7.dp),
                        content = ItemActions(items, selectedIndex, 0),
                    )
                }

                // ── Share / Slider buttons at bottom ─────────────────────────────
                if (!(sliderActive.value as Boolean)) {
                    // Uses the same flag as the editor branch, so this row and the editor never
                    // appear together. SpaceAround gives the four options equal room.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp),
                        horizontalArrangement = Arrangement.SpaceAround,
                    ) {
                        // ShareImageLambda is built from the context and the item this panel was
                        // constructed with, not from selectedIndex.
                        LabeledOption(
                            icon = ShareIcons.shareIcon(),
                            label = "Share",
                            onClick = ShareImageLambda(
                                context,
                                mediaItem,
                                0
                            )
                        )
                        // Icon and label both come from playingState. True gives stopIcon and
                        // "Stop slider"; false gives playIcon and "Slider". The handler receives
                        // the item list, the context and every slider state the editor also reads.
                        LabeledOption(
                            icon = if (playingState.value as Boolean) IconsResources.stopIcon() else IconsResources.playIcon(),
                            label = if (playingState.value as Boolean) "Stop slider" else "Slider",
                            onClick = ShareActionLambda(
                                items,
                                context,
                                playingState,
                                scope,
                                timerState,
                                sliderActive,
                                sliderVisible
                            )
                        )
                        // remember has no keys here, so the handler is created once and keeps the
                        // first infoState instance for as long as this call stays in composition.
                        LabeledOption(
                            icon = AppIcons.infoIcon(),
                            label = "Info",
                            onClick = remember { StateResetLambda(infoState, 26) }
                        )
                        // MediaItemAction receives the view model and the item this panel was
                        // constructed with, together with the constant 6.
                        LabeledOption(
                            icon = DeleteIcons.deleteIcon(),
                            label = "Delete",
                            onClick = MediaItemAction(
                                mediaRepo,
                                mediaItem,
                                6
                            )
                        )
                    }
                }
        }
    }
}
