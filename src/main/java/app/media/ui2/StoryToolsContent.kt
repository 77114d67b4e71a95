/*
 * Builds the composable content for the story editor's tool controls: per-index tool entries for a
 * lazy row, and the body of the tools bottom sheet. storyToolItem maps an item index to a chip or
 * tool button. Every click handler in it comes from rememberStoryAction, which wraps a
 * StoryToolAction carrying a numeric action code and caches it across recompositions.
 * storyToolsSheet lays out a fixed column of heading text, a row built by StoryToolsRowContent, a
 * duration slider that writes straight into the passed float state, a preset row and two action
 * buttons. The caller owns the state holders, and these functions only read them or pass them on
 * to the action and content objects.
 */
package app.media.ui2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Redo
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.CropFree
import androidx.compose.material.icons.filled.FitScreen
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material.icons.filled.ZoomOut
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widgets.ToolButton

/** Builds one of the tool entries shown in the editor's lazy tool rows. */
internal fun storyToolItem(
    storyState: MutableIntState,
    leftState: SnapshotStateList<*>,
    rightState: SnapshotStateList<*>,
    firstIndex: MutableFloatState,
    onFit: MutableState<*>,
    secondIndex: MutableFloatState,
    onWidth: MutableState<*>,
    onHeight: MutableState<*>,
    onActual: MutableState<*>,
    index: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (index) {
        // Indexes 0 to 3 render chips whose action code equals the index, with labels and icons
        // taken from shared StoryToolsSingletons values. An index outside 0 to 11 matches no
        // branch, so the item lambda draws nothing for it.
        0 -> AssistChip(
            onClick = rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 0),
            label = StoryToolsSingletons.firstChipLabel,
            leadingIcon = StoryToolsSingletons.firstChipIcon,
        )
        1 -> AssistChip(
            onClick = rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 1),
            label = StoryToolsSingletons.secondChipLabel,
            leadingIcon = StoryToolsSingletons.secondChipIcon,
        )
        2 -> AssistChip(
            onClick = rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 2),
            label = StoryToolsSingletons.thirdChipLabel,
            leadingIcon = StoryToolsSingletons.thirdChipIcon,
        )
        3 -> AssistChip(
            onClick = rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 3),
            label = StoryToolsSingletons.fourthChipLabel,
            leadingIcon = StoryToolsSingletons.fourthChipIcon,
        )
        // From here on the action code is the index plus 2, so index 4 sends code 6 and index 11
        // sends code 13. Codes 4 and 5 are never produced by this function.
        4 -> ToolButton(
            "Fit",
            Icons.Filled.FitScreen,
            rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 6),
        )
        5 -> ToolButton(
            "Width",
            Icons.Filled.SwapHoriz,
            rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 7),
        )
        6 -> ToolButton(
            "Height",
            Icons.Filled.SwapVert,
            rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 8),
        )
        7 -> ToolButton(
            "Actual",
            Icons.Filled.CropFree,
            rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 9),
        )
        // Undo and Redo send codes 10 and 11. What each code does is decided inside
        // StoryToolAction, not here.
        8 -> ToolButton(
            "Undo",
            Icons.AutoMirrored.Filled.Undo,
            rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 10),
        )
        9 -> ToolButton(
            "Redo",
            Icons.AutoMirrored.Filled.Redo,
            rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 11),
        )
        10 -> ToolButton(
            "Zoom -",
            Icons.Filled.ZoomOut,
            rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 12),
        )
        11 -> ToolButton(
            "Zoom +",
            Icons.Filled.ZoomIn,
            rememberStoryAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, 13),
        )
    }
}

// The action is only recreated when the duration or one of the two lists changes.
@Composable
private fun rememberStoryAction(
    storyState: MutableIntState,
    leftState: SnapshotStateList<*>,
    rightState: SnapshotStateList<*>,
    firstIndex: MutableFloatState,
    onFit: MutableState<*>,
    secondIndex: MutableFloatState,
    onWidth: MutableState<*>,
    onHeight: MutableState<*>,
    onActual: MutableState<*>,
    code: Int,
): () -> Unit = remember(storyState, leftState, rightState) {
    // The remember keys are only the three state objects. A later call at the same call site with
    // the same three keys returns the action built on the first call, even if it passes a
    // different code or different onFit, onWidth, onHeight, onActual, firstIndex or secondIndex.
    StoryToolAction(storyState, leftState, rightState, firstIndex, onFit, secondIndex, onWidth, onHeight, onActual, code)
}

/** Content of the story tools bottom sheet. */
internal fun storyToolsSheet(
    onFit: MutableState<*>,
    onWidth: MutableState<*>,
    onHeight: MutableState<*>,
    onActual: MutableState<*>,
    launcher: ActivityResultLauncher<*>,
    rightState: MutableState<*>,
    storyState: MutableFloatState,
    selection: MutableState<*>,
    context: Context,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The title and subtitle are fixed strings, and the subtitle is drawn in white at 65%
        // alpha.
        Text("Instagram-style story tools", color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold)
        Text(
            "Mobile-first editor: text, stickers, drawing, music marker, animation preset and safe export as copy.",
            color = Color.White.copy(alpha = 0.65f),
            fontSize = 12.sp,
        )
        // The 5 is passed to StoryToolsRowContent unchanged. This row content is not wrapped in
        // remember, so a new content object is built on each recomposition of the sheet.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = StoryToolsRowContent(onFit, onWidth, onHeight, onActual, launcher, rightState, 5),
        )
        // The label shows the raw float, so a value of 7 reads as 7.0s.
        Text("Story duration: ${storyState.floatValue}s", color = Color.White, fontWeight = FontWeight.Medium)
        // With a value range of 3 to 15 and 11 steps, the slider has 13 stops: the 11 inner steps
        // plus the two ends. They are spaced (15 − 3) / 12 = 1 second apart, so dragging snaps to
        // whole seconds. The change lambda is remembered without keys, so it keeps writing to the
        // storyState captured on first composition.
        Slider(
            value = storyState.floatValue,
            onValueChange = remember { { value: Float -> storyState.floatValue = value } },
            valueRange = 3f..15f,
            steps = 11,
        )
        // PresetRowContent is built once with selection and 2 and is kept across recompositions,
        // because remember has no keys here.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = remember { PresetRowContent(selection, 2) },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The primary button passes context, onActual and code 1 to SheetAction, while the
            // outlined button passes only context and code 7 to ContextAction. Neither is
            // remembered, so both action objects are created anew on every recomposition.
            Button(
                onClick = SheetAction(context, onActual, 1),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF3158)),
                content = StoryToolsSingletons.primaryButtonContent,
            )
            OutlinedButton(
                onClick = ContextAction(context, 7),
                content = StoryToolsSingletons.secondaryButtonContent,
            )
        }
    }
}
