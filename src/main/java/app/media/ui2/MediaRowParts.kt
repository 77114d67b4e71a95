package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.domain.model.MediaItem
import w.uncheckedCast

// The mode sheet's (MediaRowContent's) items under the names and forms that file calls them.

/** A decompiled item body (the item scope, the composer and its changed flags) as one item of a lazy row. */
internal fun LazyListScope.item(content: Function3<LazyItemScope, Composer, Int, Any?>) =
    item { content(this, currentComposer, 0) }

/** The crop step tools of the story row (storyToolItem): [index] picks the tool. */
internal fun StoryToolsContent(
    preset: MutableIntState, undo: SnapshotStateList<*>, redo: SnapshotStateList<*>, zoom: MutableFloatState, pan: MutableState<*>,
    rotation: MutableFloatState, flipHorizontal: MutableState<*>, flipVertical: MutableState<*>, fitMode: MutableState<*>, index: Int,
) = storyToolItem(preset, undo, redo, zoom, pan, rotation, flipHorizontal, flipVertical, fitMode, index)

/**
 * Undo (8) and Redo (9) of the story row take their two lists first: Redo is Undo's action with
 * the lists swapped (the step is taken from the first list and the state now goes on the second).
 */
internal fun StoryToolsContent(
    from: SnapshotStateList<*>, to: SnapshotStateList<*>, preset: MutableIntState, zoom: MutableFloatState, pan: MutableState<*>,
    rotation: MutableFloatState, flipHorizontal: MutableState<*>, flipVertical: MutableState<*>, fitMode: MutableState<*>, index: Int,
) = storyToolItem(preset, from, to, zoom, pan, rotation, flipHorizontal, flipVertical, fitMode, index)

/** Share (kind 0) or Open (any other kind) for the shown image. */
internal fun MediaActionItem(context: Context, item: MediaItem, kind: Int): @Composable LazyItemScope.() -> Unit =
    { MediaActionItem(kind, context, item) }

/** A decompiled item body as the item content of the lazy row's own item(). */
internal fun itemOf(content: Function3<*, *, *, *>): @Composable LazyItemScope.() -> Unit =
    { content.uncheckedCast<Function3<LazyItemScope, Composer, Int, Any?>>()(this, currentComposer, 0) }

/** The reset item (EditorResetItem) as the lazy row's item content. */
internal fun itemOf(content: EditorResetItem): @Composable LazyItemScope.() -> Unit = { content(this, currentComposer, 0) }

/** The save-copy item's composable invoke as the lazy row's item content. */
internal fun itemOf(content: SaveCopyItemContent): @Composable LazyItemScope.() -> Unit = { content(this) }

/**
 * The export row's Save copy (SaveCopyItemContent, kind 1): OnPlayClickAction over the editor's
 * states in the order the export takes them. The row hands on its states in its own order: the
 * quarter turns (s1), the flips (s3, s4), the ratio (s5), the quality (s13), the format (s14), the
 * adjustments (s15..s18), the filter (s19) and its strength (s20), as its VIEW items and Reset read
 * them; the photo viewer puts the crop rectangle (s2, s6, s7, s8), the straighten angle (s9), the
 * crop screen's zoom and pan (s10, s11) and the markup size (s12) in the places only the export reads.
 */
@Suppress("UNCHECKED_CAST")
internal fun SaveCopyAction(
    scope: kotlinx.coroutines.CoroutineScope, saving: MutableState<Any?>, context: Context, item: MediaItem, items: List<*>,
    s1: MutableFloatState, s2: MutableFloatState, s3: MutableState<Any?>, s4: MutableState<Any?>, s5: MutableIntState,
    s6: MutableFloatState, s7: MutableFloatState, s8: MutableFloatState, s9: MutableFloatState, s10: MutableFloatState,
    s11: MutableFloatState, s12: MutableFloatState, s13: MutableIntState, s14: MutableState<Any?>, s15: MutableFloatState,
    s16: MutableFloatState, s17: MutableFloatState, s18: MutableFloatState, s19: MutableState<Any?>, s20: MutableFloatState,
    s21: MutableState<Any?>, viewModel: app.remote.MediaViewModel, showResult: MutableState<Any?>, showError: MutableState<Any?>, kind: Int,
) = OnPlayClickAction(
    scope, saving as MutableState<Boolean>, context, item, items, s2, s6, s3 as MutableState<Boolean>, s4 as MutableState<Boolean>, s5,
    s7, s8, s9, s15, s16, s17, s18, s13, s3 as MutableState<Boolean>, s1, s20, s10, s11, s14 as MutableState<Boolean>, s12, s19,
    viewModel, showResult as MutableState<Boolean>, showError, kind,
)
