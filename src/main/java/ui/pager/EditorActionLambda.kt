package ui.pager

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.commands.CommandResultHandler
import app.editor.model.BrushMode
import app.media.ui2.EditMode
import app.remote.MediaViewModel
import app.ui.MixedActionLambda
import com.example.domain.model.MediaItem

/**
 * Clicks of an R8 lambda group, told apart by kind; the fields' types depend on the kind. Kind 6 is
 * the remote's brightness slider let go of (PlayerControlsContent5): the time is kept in [second]
 * (BrightnessSync leaves the slider to the user for 2 s after it), and the brightness in [third]
 * goes to the TV. Kind 7 is the photo editor's tool chip (EditToolsLambda kind 0): the tool [first]
 * opens its mode ([second]; "crop" the crop tools, "filter" and "adjust" the edit tools, the others
 * the create tools) under its name ([third]); the markup tool starts with the Draw brush, mosaic
 * with the Blur brush and the others with none ([fourth] holds the BrushMode), and [fifth] counts
 * the change. Kind 8 is the library selection's TV Slides (ContinueWatchingRow): the photos in [second]
 * go to the TV as one queue, from the first, and the answer (MixedActionLambda branch 2, over the
 * context [third], the selected ids [fourth] and the selection mode [fifth]) is shown and ends the selection.
 */
class EditorActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> {
                (second as MutableLongState).longValue = System.currentTimeMillis()
                val brightness = (third as MutableFloatState).floatValue.coerceIn(0f, 1f)
                (first as MediaViewModel).applyBrightnessCommand(
                    "brightness", brightness.toString(), CommandResultHandler(fourth as Context, fifth as MutableState<*>, 6),
                )
            }
            8 -> MediaViewModel.queueMediaItems(
                first as MediaViewModel, second as List<MediaItem>, MixedActionLambda(third, fourth, first, fifth, 2),
            )
            else -> {
                val tool = first
                (second as MutableState<EditMode>).value = when (tool) {
                    "crop" -> EditMode.CROP
                    "filter", "adjust" -> EditMode.EDIT
                    else -> EditMode.CREATE
                }
                (third as MutableState<String>).value = tool as String
                (fourth as MutableState<Any?>).value = when (tool) {
                    "markup" -> BrushMode.DRAW
                    "mosaic" -> BrushMode.BLUR
                    else -> null
                }
                (fifth as MutableIntState).intValue++
            }
        }
    }
}
