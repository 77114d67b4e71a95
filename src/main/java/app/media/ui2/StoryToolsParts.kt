package app.media.ui2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.ShareScreenLambda
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color

// The story tools sheet's pieces (storyToolsSheet and storyToolItem in StoryToolsContent.kt),
// under the names that file calls them.

/** One of the story tools' effect chips (StateUpdater kind 2): [effect] holds the chosen effect's label. */
@Composable
internal fun EffectOptionChip(label: String, effect: MutableState<Any?>) {
    FilterChip(selected = effect.value == label, onClick = { effect.value = label }, label = { Text(label) })
}

/** The sheet's effect chips: StateUpdater's kind 2 over [selection]. */
internal fun PresetRowContent(selection: MutableState<*>, kind: Int): LazyListScope.() -> Unit = { StateUpdater(selection.held(), kind)(this) }

/** Apply (mode 1): SetupDismissAction closes the sheet held in [state] and says so. */
internal fun SheetAction(context: Context, state: MutableState<*>, mode: Int) = SetupDismissAction(context, state.held(), mode)

/** Export MP4: SettingsLinkAction's variant 7. */
internal fun ContextAction(context: Context, variant: Int) = SettingsLinkAction(context, variant)

/**
 * The crop step tools of storyToolItem: PlayerControlAction over the ratio preset, undo and redo,
 * the zoom, the pan, the rotation, the flips and the fit mode.
 */
@Suppress("UNCHECKED_CAST")
internal fun StoryToolAction(
    preset: MutableIntState, undo: SnapshotStateList<*>, redo: SnapshotStateList<*>, zoom: MutableFloatState, pan: MutableState<*>,
    rotation: MutableFloatState, flipHorizontal: MutableState<*>, flipVertical: MutableState<*>, fitMode: MutableState<*>, code: Int,
): () -> Unit = PlayerControlAction(
    preset, undo as SnapshotStateList<ImageTransformSnapshot>, redo as SnapshotStateList<ImageTransformSnapshot>, zoom, pan.held(),
    rotation, flipHorizontal.held(), flipVertical.held(), fitMode.held(), code,
)

/**
 * The sheet's slots: the crop step chips' labels and icons (EditorIconContent, as the crop
 * screen's chips show them) and the content of the Apply setup and Export MP4 buttons.
 */
internal object StoryToolsSingletons {
    val firstChipLabel: @Composable () -> Unit = { EditorIconContent(17)() }
    val firstChipIcon: @Composable () -> Unit = { EditorIconContent(19)() }
    val secondChipLabel: @Composable () -> Unit = { EditorIconContent(20)() }
    val secondChipIcon: @Composable () -> Unit = { EditorIconContent(21)() }
    val thirdChipLabel: @Composable () -> Unit = { EditorIconContent(22)() }
    val thirdChipIcon: @Composable () -> Unit = { EditorIconContent(23)() }
    val fourthChipLabel: @Composable () -> Unit = { EditorIconContent(24)() }
    val fourthChipIcon: @Composable () -> Unit = { EditorIconContent(25)() }
    val primaryButtonContent: @Composable RowScope.() -> Unit = { with(ButtonContent.APPLY) { Content() } }
    val secondaryButtonContent: @Composable RowScope.() -> Unit = { with(ButtonContent.EXPORT_MP4_BUTTON) { Content() } }
}

/**
 * The sheet's row of story tools, the first commit's ShareScreenLambda tag 5 ([kind]):
 * "Add text" and "Emoji sticker" raise their flags ([addText], [sticker]) for the editor to open
 * that tool; "Draw" and "Blur brush" put their brush in [brush] and close the sheet ([open]); the
 * music chip shows the picked track's name held in [music] ("Add music" before one is picked) and
 * starts [launcher] for an audio file.
 */
internal fun StoryToolsRowContent(
    addText: MutableState<*>, sticker: MutableState<*>, brush: MutableState<*>, open: MutableState<*>,
    launcher: ActivityResultLauncher<*>, music: MutableState<*>, kind: Int,
): LazyListScope.() -> Unit = { ShareScreenLambda(addText, sticker, brush, open, launcher, music, kind).invoke(this) }
