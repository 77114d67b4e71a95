/*
 * Renders one of many small pieces of a photo-editor style toolbar or overlay through a Composer,
 * with the piece chosen by `slotIndex` when `invoke` runs. Every call reads the one shared `state`
 * holder, and each slot casts `state.value` to its own type: Boolean, HistoryEntry, String, Number
 * or a Function3. Passing the wrong slot for a given state therefore throws ClassCastException at
 * the cast. Most slots follow the same order: test the change bits, reuse or build a cached icon
 * vector, and remember a click action inside a replaceable group. They then hand label, icon and
 * action to a render helper. Slots 3, 7 and 22 instead emit a layout node directly, and indices
 * above 22 forward a (Float, Offset, Float) triple to a function held in state.
 */
package app.ui2

import app.adjust.AdjustIcons
import androidx.compose.animation.AnimatedVisibilityScope
import app.arrowicons.ArrowIcons
import app.common.CommonUi
import app.compose.Composer
import app.compose.ComposerEmpty
import app.compose.ComposerUtils
import app.compose.MutableState
import app.compose.PathBuilder
import app.ads.AdUiState
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.editicons.EditIcons
import app.editoricons.EditorIcons
import app.filtericons.FilterIcons
import font.FontWeight
import app.geometry.Offset
import app.geometry.*
import app.graphics.ColorUtils
import app.graphics.Colors
import app.graphics.SolidBrush
import app.history.HistoryEntry
import app.layout.BoxLayout
import androidx.compose.foundation.layout.RowScope
import app.layout.Spacers
import androidx.compose.foundation.lazy.LazyItemScope
import app.lineicons.LineIcons
import app.material.ButtonGroup
import app.ui.ButtonIcon
import app.material.CircularProgress
import app.ui.TextKt
import app.media.ui2.PrefKeys
import app.media.ui2.StateResetLambda
import app.media.ui2.ToolSelectAction
import app.misc.MiscIcons
import app.modifier.Alignment
import app.modifier.ModifierCompanion
import app.modifier.ModifierFactory
import app.modifier.*
import app.node.NodeSetters
import app.pathutil.PathSegments
import app.paths.PathHelpers
import app.player.PlayerUi
import app.progress.ProgressBars
import app.selection.SelectionIcons
import app.shapeicons.ShapeIcons
import app.shapes.CornerShapes
import app.text.Borders
import app.text.TextUnits
import app.tools.ToolsKt
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.ImageVector
import app.vector.ImageVectorBuilder
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import app.vector.PathNodes
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import app.vector.VectorDefaults
import com.google.android.gms.internal.ads.ts
import java.util.Locale
import kotlin.jvm.internal.Lambda
import O.*
import app.compose.*

class ContentSlot(
    val state: MutableState<Any?>,
    val slotIndex: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    // Body of slot 19: a tool button that shows a closed or open lock. p1 is the lazy item scope,
    // p2 the Composer and p3 the change bits. It always returns Unit, whether it renders or skips.
    private fun lockToggleItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as LazyItemScope
        val comp = p2 as Composer
        // The button is drawn unless the masked bits equal 16 and the composer reports it may
        // skip. For example, p3 = 16 gives 16 and 0x51 = 16, so it skips when skipping is allowed.
        // p3 = 17 gives 17, which is not 16, so it always renders.
        if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {
            val state = this.state
            val icon: ImageVector
            // Icon choice goes through ToolsKt.isLocked on the state holder, while the label below
            // reads `state.value` directly as a Boolean.
            if (ToolsKt.isLocked(state)) {
                icon = CommonUi.lockIcon()
            } else {
                // Icon vectors are built once and cached.
                var cached = AdjustIcons.lockOpenIcon
                // Only the first call in the process finds the shared field null and builds the
                // vector. Every later call, from any slot instance, gets the same ImageVector
                // object.
                if (cached == null) {
                    // The builder gets a 24 by 24 size and a 24 by 24 viewport, so the path
                    // coordinates below are in icon units from 0 to 24.
                    val builder = ImageVectorBuilder("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidBrush(Colors.black)
                    // First subpath is a closed ring of relative curves. It starts at (12,17) and
                    // passes through (14,15), (12,13) and (10,15), so it is a radius-2 circle
                    // centred at (12,15).
                    val path = PathHelpers.startAt(12.0f, 17.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.close()
                    // Second subpath outlines the open shackle and the lock body. The body runs
                    // from x 4 to 20 and from y 8 to 22, with radius-2 corner curves.
                    path.moveTo(18.0f, 8.0f)
                    path.horizontalLineToRelative(-1.0f)
                    path.lineTo(17.0f, 6.0f)
                    path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                    path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
                    path.horizontalLineToRelative(1.9f)
                    path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                    path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                    path.verticalLineToRelative(2.0f)
                    path.lineTo(6.0f, 8.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(10.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(12.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(20.0f, 10.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    // These two helper calls add the remaining segments at the body's lower edge
                    // and inner corner before the path's nodes are handed to the builder.
                    PathHelpers.lineToPair(path, 18.0f, 20.0f, 6.0f, 20.0f)
                    PathHelpers.closeSegment(path, 6.0f, 10.0f, 12.0f, 10.0f)
                    // Adds the path filled with the solid black brush; the tint applied at draw
                    // time comes from the button helper.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                    cached = builder.build()
                    // The freshly built icon is stored back so the null check above is true at
                    // most once.
                    AdjustIcons.lockOpenIcon = cached
                }
                icon = cached
            }
            // A true value gives "Unlock" and false gives "Lock". A null value fails the Boolean
            // cast.
            val label = if (state.value as Boolean) "Unlock" else "Lock"
            // The key is a fixed constant, so the remembered slot lines up across recompositions
            // of this call site.
            comp.startReplaceableGroup(-1499606910)
            var action = comp.rememberedValue()
            // rememberedValue returns ComposerEmpty.empty only when nothing was stored yet,
            // typically on first composition. The action is created once and the same instance is
            // passed on every later pass.
            if (action === ComposerEmpty.empty) {
                action = ToolSelectAction(state, 9)
                comp.updateRememberedValue(action)
            }
            val onClick = action as Function0<Unit>
            // Closes the replaceable group opened above. Every startReplaceableGroup needs a
            // matching end before the next sibling is emitted, or the composer's group tree is
            // corrupted.
            comp.end(false)
            // Uses flag value 384, while slots 9 through 18 pass 432 to the same helper.
            ToolsKt.toolButton(384, comp, label, icon, onClick)
        } else
            comp.skipToGroupEnd()

        return Unit
    }

    // Body of slot 20: a tool button that toggles between showing the edited and the original
    // image. It has the same structure and skip rule as the lock button.
    private fun compareToggleItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as LazyItemScope
        val comp = p2 as Composer
        if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {
            // Cached in EditorIcons.compareIcon and built on first use only, as for the lock icon.
            var icon = EditorIcons.compareIcon
            if (icon == null) {
                val builder = ImageVectorBuilder("Filled.Compare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.defaultFillType
                val brush = SolidBrush(Colors.black)
                // Starts the outline of the left panel at (10,3) with a horizontal run to (5,3).
                // The rest traces a rounded rectangle plus a tab that extends below it to y 23.
                val path = PathHelpers.startWithHorizontal(10.0f, 3.0f, 5.0f, 3.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.verticalLineToRelative(14.0f)
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(5.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(2.0f)
                PathHelpers.closeSegment(path, 12.0f, 1.0f, -2.0f, 2.0f)
                // Inner triangle from (10,18) to (5,18) to (10,12), closed back to the start.
                path.moveTo(10.0f, 18.0f)
                path.lineTo(5.0f, 18.0f)
                path.lineToRelative(5.0f, -6.0f)
                path.verticalLineToRelative(6.0f)
                path.close()
                // Moves over to the right half of the icon for the second panel outline.
                PathHelpers.moveSegment(path, 19.0f, 3.0f, -5.0f, 2.0f)
                path.horizontalLineToRelative(5.0f)
                path.verticalLineToRelative(13.0f)
                path.lineToRelative(-5.0f, -6.0f)
                path.verticalLineToRelative(9.0f)
                path.horizontalLineToRelative(5.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.lineTo(21.0f, 5.0f)
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.close()
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                icon = builder.build()
                EditorIcons.compareIcon = icon
            }
            val state = this.state
            // Label text comes from ToolsKt.isEditedShown: true shows "Edited", otherwise
            // "Original".
            val label = if (ToolsKt.isEditedShown(state)) "Edited" else "Original"
            comp.startReplaceableGroup(-1499606667)
            var action = comp.rememberedValue()
            if (action === ComposerEmpty.empty) {
                // Action code 10 follows slot 19's code 9. Slots 10 through 18 use codes 0 through
                // 8 with the same ToolSelectAction type.
                action = ToolSelectAction(state, 10)
                comp.updateRememberedValue(action)
            }
            val onClick = action as Function0<Unit>
            comp.end(false)
            ToolsKt.toolButton(384, comp, label, icon, onClick)
        } else
            comp.skipToGroupEnd()

        return Unit
    }

    // Single entry point. For slots 0 to 22, p1 is a scope (RowScope, LazyItemScope,
    // AnimatedVisibilityScope or, for slot 7, an inner composable), p2 is the Composer and p3 is
    // an Int of change bits. For other indices the three arguments carry plain data instead.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // These three values are read once per call and shared by the branches; `modifier` is the
        // empty starting modifier every branch builds on.
        val rectangleShape = ColorUtils.rectangleShape
        val modifier = ModifierCompanion.none
        val empty = ComposerEmpty.empty
        val state = this.state
        // Each branch returns Unit. Indices 19 and 20 delegate to the private helpers above, and
        // any index outside 0..22 falls into the else branch.
        when (slotIndex) {
            0 -> {
                // Slot 0: icon and caption for a select/cancel control laid out in a row.
                val btnS = p1 as RowScope
                val comp = p2 as Composer
                // Same skip test as the lazy items: render unless p3 and 0x51 equals 16 while the
                // composer can skip.
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    // The icon comes from CommonUi.isSelecting(state): the cancel icon while
                    // selecting, otherwise the select icon.
                    ButtonIcon.render(
                        if (CommonUi.isSelecting(state)) SelectionIcons.cancelIcon()
                        else ShapeIcons.selectIcon(),
                        null,
                        androidx.compose.foundation.layout.c_2.o(modifier, 15f),
                        0L,
                        comp,
                        432,
                        8,
                    )
                    // Small gap between the icon and the caption.
                    Spacers.spacer(comp, androidx.compose.foundation.layout.c_2.s(modifier, 4f))
                    // Caption is "Cancel" when `state.value` is true and "Select" when false, at
                    // 10 sp. The trailing Int arguments are the text helper's change and default
                    // flags.
                    TextKt.render(
                        if (state.value as Boolean) "Cancel" else "Select",
                        null,
                        0L,
                        TextUnits.sp(10),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        comp,
                        3072,
                        0,
                        131062,
                    )
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            1 -> {
                // Slot 1: shows the player's device content for the mobile playlist screen. The ad
                // UI state is built from the Boolean in `state.value`.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    // The modifier is passed through a helper with 1.0f. The remaining Int
                    // arguments are the callee's change flags and are passed through unchanged.
                    PlayerUi.deviceContent(
                        DeviceType.MOBILE,
                        DeviceScreen.PLAYLIST,
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                        AdUiState(state.value as Boolean, 8187),
                        comp,
                        438,
                        0,
                    )
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            2 -> {
                // Slot 2: start/stop control. `state.value` must be a HistoryEntry, and its
                // isStreaming flag picks both icon and text.
                val btnS = p1 as RowScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    // While streaming, the stop icon is shown; otherwise the start icon. The value
                    // is read separately here and for the caption, so both reads cast again.
                    ButtonIcon.render(
                        if ((state.value as HistoryEntry).isStreaming)
                            PlayerUi.stopIcon()
                        else
                            ShapeIcons.startIcon(),
                        null,
                        androidx.compose.foundation.layout.c_2.o(modifier, 16f),
                        0L,
                        comp,
                        432,
                        8,
                    )
                    // Gap of 6 here against 4 in slot 0, and a 16 sized icon against 15.
                    Spacers.spacer(comp, androidx.compose.foundation.layout.c_2.s(modifier, 6f))
                    // "Stop" or "Start" in bold at 10 sp, matching the icon chosen above.
                    TextKt.render(
                        if ((state.value as HistoryEntry).isStreaming) "Stop" else "Start",
                        null,
                        0L,
                        TextUnits.sp(10),
                        null,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        comp,
                        199680,
                        0,
                        131030,
                    )
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            3 -> {
                // Slot 3: a rounded dark card with a centred white message. It runs inside an
                // animated visibility scope.
                val scope = p1 as AnimatedVisibilityScope
                val comp = p2 as Composer
                (p3 as Number).toInt()
                // The same corner radius feeds both the clip shape and the border shape, so the
                // border follows the clipped outline.
                val corner = 18f
                // Clips to an 18-radius rounded shape, then fills with black at 68 percent alpha.
                // The fill uses the rectangle shape because the clip already rounds it.
                val background = androidx.compose.foundation.a_2.b(
                    ToolsKt.clip(modifier, CornerShapes.rounded(corner)),
                    Colors.copyAlpha(Colors.black, 0.68f),
                    rectangleShape,
                )
                val white = Colors.white
                // Adds a 1-unit white border at 16 percent alpha over the same rounded shape, then
                // applies the 18 and 12 values through a layout helper.
                val cardMod = androidx.compose.foundation.layout.a_2.k(
                    Borders.border(background, 1f, Colors.copyAlpha(white, 0.16f), CornerShapes.rounded(corner)),
                    corner,
                    12f,
                )
                // Centred Box measure policy; the child text is placed in the middle of the card.
                val measure = BoxLayout.measure(Alignment.center, false)
                // Key hash, composition locals and the materialized modifier are read before
                // startNode, because they describe the node about to be emitted.
                val keyHash = comp.currentCompositeKeyHash
                val localMap = comp.currentCompositionLocalMap()
                val outerMod = ModifierFactory.materialize(comp, cardMod)
                val factory = NodeSetters.constructor
                // startNode must be followed by either createNode (first insertion) or useNode
                // (reusing the node from the previous composition), and later by end(true).
                comp.startNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                // Each setter updates the node's measure policy and local map only when the value
                // differs from what was applied before.
                ComposerUtils.set(comp, measure, NodeSetters.setMeasurePolicy)
                ComposerUtils.set(comp, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insertion or when the stored value differs from the
                // current hash. On other recompositions this step does nothing.
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    ts.r(keyHash, comp, keyHash, setKeyHash)
                }
                // The modifier is applied last, after the node's other properties are in place.
                ComposerUtils.set(comp, outerMod, NodeSetters.setModifier)
                // A null message becomes an empty string, so the card still lays out with no text
                // instead of failing.
                val value = state.value as String?
                val text = value ?: ""
                val weight = FontWeight.SemiBold
                // White, semibold, 18 sp. Slot 22 renders the same card at 20 sp.
                TextKt.render(
                    text,
                    null,
                    white,
                    TextUnits.sp(18),
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    comp,
                    200064,
                    0,
                    131026,
                )
                // end(true) closes the node opened by startNode. Leaving it out would nest later
                // siblings inside this card.
                comp.end(true)
                return Unit
            }

            4 -> {
                // Slot 4: grouped button whose click runs a remembered StateResetLambda with code
                // 16. Text and icon come from lambdas held in PrefKeys.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    // The replaceable group holds only the remembered action, so the action
                    // survives recomposition while ButtonGroup is emitted outside the group.
                    comp.startReplaceableGroup(-1735765058)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = StateResetLambda(state, 16)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    // The Boolean false and the trailing 24630 are passed straight to ButtonGroup
                    // as its own arguments and flags.
                    ButtonGroup.render(
                        onClick,
                        PrefKeys.addTextTextLambda,
                        null,
                        false,
                        PrefKeys.stickerIconLambda,
                        null,
                        null,
                        null,
                        null,
                        comp,
                        24630,
                    )
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            5 -> {
                // Slot 5: same layout as slot 4, with reset code 17 and the emoji text and icon
                // lambdas.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    // Different group key from slot 4, so the two remembered actions never share a
                    // slot even at nearby call sites.
                    comp.startReplaceableGroup(-1735764841)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = StateResetLambda(state, 17)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ButtonGroup.render(
                        onClick,
                        PrefKeys.emojiStickerTextLambda,
                        null,
                        false,
                        PrefKeys.emojiEmotionsIconLambda,
                        null,
                        null,
                        null,
                        null,
                        comp,
                        24630,
                    )
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            6 -> {
                // Slot 6: save control. While `state.value` is true it shows a spinner and
                // "Saving"; when false, a save icon and "Save".
                val btnS = p1 as RowScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    // Each branch opens its own replaceable group with a distinct key. Switching
                    // between saving and not saving replaces one group's content with the other's
                    // instead of reusing mismatched slots.
                    if (state.value as Boolean) {
                        comp.startReplaceableGroup(-1499633617)
                        val progressMod = androidx.compose.foundation.layout.c_2.o(modifier, 18f)
                        // Spinner 18 units wide, drawn in the same colour value used for the icon
                        // tint and caption below.
                        CircularProgress.render(
                            2,
                            0,
                            438,
                            24,
                            ColorUtils.colorOf(4278248842L),
                            0L,
                            comp,
                            progressMod,
                        )
                        comp.end(false)
                    } else {
                        comp.startReplaceableGroup(-1499633509)
                        // Save icon tinted with that colour constant and sized 18, matching the
                        // spinner so the row width does not jump when the state flips.
                        val icon = EditorIcons.saveIcon()
                        val tint = ColorUtils.colorOf(4278248842L)
                        ButtonIcon.render(
                            icon,
                            null,
                            androidx.compose.foundation.layout.c_2.o(modifier, 18f),
                            tint,
                            comp,
                            3504,
                            0,
                        )
                        comp.end(false)
                    }
                    // Spacer and caption are outside both groups, so they stay at the same
                    // position in the slot table whichever branch ran.
                    Spacers.spacer(comp, androidx.compose.foundation.layout.c_2.s(modifier, 4f))
                    // The Boolean is read again here. A state change between renders updates the
                    // caption and the icon branch together on the next recomposition.
                    TextKt.render(
                        if (state.value as Boolean) "Saving" else "Save",
                        null,
                        ColorUtils.colorOf(4278248842L),
                        0L,
                        null,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        comp,
                        196992,
                        0,
                        131034,
                    )
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            7 -> {
                // Slot 7: decoration box for a text field. p1 is the inner field composable, which
                // is drawn inside a centred Box together with a placeholder.
                val field = p1 as Function2<Composer, Int, Unit>
                val comp = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller left the low bits unset, they are filled from
                // comp.changed(field): 4 if the field lambda differs from last time, 2 if it is
                // the same.
                if (changed and 0xe == 0) {
                    changed =
                        changed or if (comp.changed(field)) {
                            4
                        } else {
                            2
                        }
                }
                // Skip only when the masked bits equal 18 and skipping is allowed. For example, p3
                // = 16 with an unchanged field gives 16 or 2 = 18, and 18 and 0x5b = 18, so it
                // skips. With a changed field it gives 20, which renders.
                if (changed and 0x5b != 18 || !comp.skipping) {

                    // Same node-emission sequence as slot 3, but with the bare modifier, so the
                    // Box has no background or border.
                    val measure = BoxLayout.measure(Alignment.center, false)
                    val keyHash = comp.currentCompositeKeyHash
                    val localMap = comp.currentCompositionLocalMap()
                    val boxMod = ModifierFactory.materialize(comp, modifier)
                    val factory = NodeSetters.constructor
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    ComposerUtils.set(comp, measure, NodeSetters.setMeasurePolicy)
                    ComposerUtils.set(comp, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (comp.inserting || comp.rememberedValue() != keyHash) {
                        ts.r(keyHash, comp, keyHash, setKeyHash)
                    }
                    ComposerUtils.set(comp, boxMod, NodeSetters.setModifier)
                    // The group wraps only the optional placeholder, so adding or removing it does
                    // not shift the slots of the field that follows.
                    comp.startReplaceableGroup(1762058249)
                    // Placeholder shown while the field is empty.
                    if ((state.value as String).length == 0) {
                        // Placeholder in white at 45 percent alpha. It is drawn before the field,
                        // so the field's own content is placed over it in the Box.
                        TextKt.render(
                            "Enter text",
                            null,
                            Colors.copyAlpha(Colors.white, 0.45f),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            comp,
                            390,
                            0,
                            131066,
                        )
                    }
                    comp.end(false)
                    // The field receives only the bits kept by and 0xe, the part of the change
                    // word that describes it.
                    field.invoke(comp, changed and 0xe)
                    // Closes the Box node. It has to come after the field call so the field
                    // becomes the Box's child.
                    comp.end(true)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            8 -> {
                // Slot 8: tool button whose label is the String in `state.value` upper-cased.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    val icon = FilterIcons.textIcon()
                    // Locale.ROOT makes the upper-casing independent of the device language. The
                    // same input always gives the same label, for example "blur" becomes "BLUR".
                    val label = (state.value as String).uppercase(Locale.ROOT)
                    comp.startReplaceableGroup(-1499604413)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        // Uses the reset action with code 28. Slot 9 uses 29, and both build the
                        // remembered action with the same once-only check.
                        action = StateResetLambda(state, 28)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(384, comp, label, icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            9 -> {
                // Slot 9: fixed "Adjust" button. Its icon comes from a helper, so no vector is
                // built here.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    val icon = AdjustIcons.adjustIcon()
                    comp.startReplaceableGroup(-1499603511)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = StateResetLambda(state, 29)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Adjust", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            10 -> {
                // Slot 10: "Filters" button with tool code 0. Slots 11 to 18 use codes 1 through 8
                // in order.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    val icon = FilterIcons.filtersIcon()
                    comp.startReplaceableGroup(-1499603359)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = ToolSelectAction(state, 0)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Filters", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            11 -> {
                // Slot 11: "Pencil" button. Its edit icon is built on first use and cached in
                // EditIcons.editIcon.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    var icon = EditIcons.editIcon
                    if (icon == null) {
                        val builder = ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val brush = SolidBrush(Colors.black)
                        // Pencil body: from (3,17.25) down to (3,21), across to (6.75,21), then
                        // diagonally up to (17.81,9.94), with the helper closing it back near the
                        // start.
                        val path = PathBuilder(2)
                        path.moveTo(3.0f, 17.25f)
                        path.verticalLineTo(21.0f)
                        path.horizontalLineToRelative(3.75f)
                        path.lineTo(17.81f, 9.94f)
                        PathHelpers.relativeLineSegment(path, -3.75f, -3.75f, 3.0f, 17.25f)
                        // Second subpath is the small cap at the top right, with rounded corners
                        // from 0.39-unit curves.
                        path.moveTo(20.71f, 7.04f)
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.lineToRelative(-2.34f, -2.34f)
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.lineToRelative(-1.83f, 1.83f)
                        PathSegments.lineAndClose(path, 3.75f, 3.75f, 1.83f, -1.83f)
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                        icon = builder.build()
                        EditIcons.editIcon = icon
                    }
                    comp.startReplaceableGroup(-1499602783)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = ToolSelectAction(state, 1)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Pencil", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            12 -> {
                // Slot 12: "Line" button drawn as a single thin bar.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    var icon = LineIcons.horizontalRuleIcon
                    if (icon == null) {
                        val builder = ImageVectorBuilder("Filled.HorizontalRule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = SolidBrush(Colors.black)
                        // Nodes are added directly rather than through a path builder. The closed
                        // bar starts at (4,11) and is 16 wide and 2 tall.
                        val nodes = ArrayList<Any>(32)
                        nodes.add(MoveTo(4.0f, 11.0f))
                        nodes.add(RelativeHorizontalTo(16.0f))
                        nodes.add(RelativeVerticalTo(2.0f))
                        nodes.add(RelativeHorizontalTo(-16.0f))
                        nodes.add(PathNodes.close)
                        // This is the only icon here added with 1 in that argument; every other
                        // icon passes 0.
                        ImageVectorBuilder.addPath(builder, nodes, 1, brush)
                        icon = builder.build()
                        LineIcons.horizontalRuleIcon = icon
                    }
                    comp.startReplaceableGroup(-1499602612)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = ToolSelectAction(state, 2)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Line", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            13 -> {
                // Slot 13: "Rectangle" button. The icon is a closed 20 by 16 box from (2,4) to
                // (22,20).
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    var icon = ShapeIcons.rectangleIcon
                    if (icon == null) {
                        val builder = ImageVectorBuilder("Filled.Rectangle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val brush = SolidBrush(Colors.black)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(MoveTo(2.0f, 4.0f))
                        nodes.add(RelativeHorizontalTo(20.0f))
                        nodes.add(RelativeVerticalTo(16.0f))
                        nodes.add(RelativeHorizontalTo(-20.0f))
                        nodes.add(PathNodes.close)
                        ImageVectorBuilder.addPath(builder, nodes, 0, brush)
                        icon = builder.build()
                        ShapeIcons.rectangleIcon = icon
                    }
                    comp.startReplaceableGroup(-1499602445)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = ToolSelectAction(state, 3)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Rectangle", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            14 -> {
                // Slot 14: "Circle" button. The icon is a filled circle of radius 10 centred at
                // (12,12), built from one cubic and three reflective curves starting at the top
                // point (12,2).
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    var icon = FilterIcons.circleIcon
                    if (icon == null) {
                        val builder = ImageVectorBuilder("Filled.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val brush = SolidBrush(Colors.black)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(MoveTo(12.0f, 2.0f))
                        nodes.add(CurveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f))
                        nodes.add(RelativeReflectiveCurveTo(4.47f, 10.0f, 10.0f, 10.0f))
                        nodes.add(RelativeReflectiveCurveTo(10.0f, -4.47f, 10.0f, -10.0f))
                        nodes.add(ReflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f))
                        nodes.add(PathNodes.close)
                        ImageVectorBuilder.addPath(builder, nodes, 0, brush)
                        icon = builder.build()
                        FilterIcons.circleIcon = icon
                    }
                    comp.startReplaceableGroup(-1499602274)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = ToolSelectAction(state, 4)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Circle", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            15 -> {
                // Slot 15: "Arrow" button showing an outward diagonal arrow.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    var icon = ArrowIcons.arrowOutwardIcon
                    if (icon == null) {
                        val builder = ImageVectorBuilder("Filled.ArrowOutward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val brush = SolidBrush(Colors.black)
                        val path = PathBuilder(2)
                        // The path starts at (6,6), runs along the 2-unit-wide head and the
                        // 1.41-unit shaft offsets, and the final helper adds the closing segments
                        // back up the right edge.
                        path.moveTo(6.0f, 6.0f)
                        path.lineToRelative(0.0f, 2.0f)
                        path.lineToRelative(8.59f, 0.0f)
                        path.lineToRelative(-9.59f, 9.59f)
                        path.lineToRelative(1.41f, 1.41f)
                        path.lineToRelative(9.59f, -9.59f)
                        path.lineToRelative(0.0f, 8.59f)
                        PathSegments.lineAndClose(path, 2.0f, 0.0f, 0.0f, -12.0f)
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                        icon = builder.build()
                        ArrowIcons.arrowOutwardIcon = icon
                    }
                    comp.startReplaceableGroup(-1499602104)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = ToolSelectAction(state, 5)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Arrow", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            16 -> {
                // Slot 16: "Pixel" button with tool code 6; its icon comes from CommonUi.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    val icon = CommonUi.pixelIcon()
                    comp.startReplaceableGroup(-1499598708)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = ToolSelectAction(state, 6)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Pixel", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            17 -> {
                // Slot 17: "Dots" button. The grain icon is built from eight separate closed
                // subpaths.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    var icon = MiscIcons.grainIcon
                    if (icon == null) {
                        val builder = ImageVectorBuilder("Filled.Grain", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val brush = SolidBrush(Colors.black)
                        // Each subpath is a radius-2 circle drawn with one relative curve and
                        // three reflective curves. This first one starts at (10,12) and is centred
                        // at (10,14).
                        val path = PathHelpers.startAt(10.0f, 12.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(6.0f, 8.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(6.0f, 16.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(18.0f, 8.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.close()
                        path.moveTo(14.0f, 16.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(18.0f, 12.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(14.0f, 8.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(10.0f, 4.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                        icon = builder.build()
                        MiscIcons.grainIcon = icon
                    }
                    comp.startReplaceableGroup(-1499598548)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = ToolSelectAction(state, 7)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Dots", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            18 -> {
                // Slot 18: "Info" button with tool code 8, the last of the simple tool buttons.
                val scope = p1 as LazyItemScope
                val comp = p2 as Composer
                if ((p3 as Number).toInt() and 0x51 != 16 || !comp.skipping) {

                    val icon = MiscIcons.infoIcon()
                    comp.startReplaceableGroup(-1499598303)
                    var action = comp.rememberedValue()
                    if (action === empty) {
                        action = ToolSelectAction(state, 8)
                        comp.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<Unit>
                    comp.end(false)
                    ToolsKt.toolButton(432, comp, "Info", icon, onClick)
                } else
                    comp.skipToGroupEnd()

                return Unit
            }

            19 ->
                return lockToggleItem(p1, p2, p3)

            20 ->
                return compareToggleItem(p1, p2, p3)

            21 -> {
                // Slot 21: progress bar inside an animated visibility scope. It has no skip check,
                // so it renders on every call.
                val scope = p1 as AnimatedVisibilityScope
                val comp = p2 as Composer
                (p3 as Number).toInt()
                // The Number in `state.value` is converted to Float and passed as the progress
                // value. The modifier applies 22 units through a padding-style helper.
                ProgressBars.render(
                    CommonUi.timerProgress(),
                    (state.value as Number).toFloat(),
                    null,
                    androidx.compose.foundation.layout.a_2.n(ModifierCompanion.none, 0.0f, 0.0f, 22f, 0.0f, 11),
                    comp,
                    3072,
                    4,
                )
                return Unit
            }

            22 -> {
                // Slot 22: same rounded dark card as slot 3 (same clip, fill, border and node
                // sequence), differing only in its 20 sp text.
                val scope = p1 as AnimatedVisibilityScope
                val comp = p2 as Composer
                (p3 as Number).toInt()
                val corner = 18f
                val background = androidx.compose.foundation.a_2.b(
                    ToolsKt.clip(modifier, CornerShapes.rounded(corner)),
                    Colors.copyAlpha(Colors.black, 0.68f),
                    rectangleShape,
                )
                val white = Colors.white
                val cardMod = androidx.compose.foundation.layout.a_2.k(
                    Borders.border(background, 1f, Colors.copyAlpha(white, 0.16f), CornerShapes.rounded(corner)),
                    corner,
                    12f,
                )
                val measure = BoxLayout.measure(Alignment.center, false)
                val keyHash = comp.currentCompositeKeyHash
                val localMap = comp.currentCompositionLocalMap()
                val outerMod = ModifierFactory.materialize(comp, cardMod)
                val factory = NodeSetters.constructor
                comp.startNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                ComposerUtils.set(comp, measure, NodeSetters.setMeasurePolicy)
                ComposerUtils.set(comp, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    ts.r(keyHash, comp, keyHash, setKeyHash)
                }
                ComposerUtils.set(comp, outerMod, NodeSetters.setModifier)
                // As in slot 3, null becomes an empty string before rendering.
                val value = state.value as String?
                val text = value ?: ""
                val weight = FontWeight.SemiBold
                TextKt.render(
                    text,
                    null,
                    white,
                    TextUnits.sp(20),
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    comp,
                    200064,
                    0,
                    131026,
                )
                // Closes the card node. It must pair with the startNode earlier in this branch.
                comp.end(true)
                return Unit
            }

            else -> {
                // Fallback for any other index. The three arguments are data, not composition
                // inputs: a Number, an Offset and a Number.
                val first = (p1 as Number).toFloat()
                // The Offset is unwrapped to its packed Long and re-wrapped before the call, so
                // the callee receives a fresh Offset with the same coordinates.
                val packed = (p2 as Offset).packedValue
                val third = (p3 as Number).toFloat()
                (state.value as Function3<Any?, Any?, Any?, Any?>).invoke(
                    first,
                    Offset(packed),
                    third,
                )
                // The stored function's result is ignored, and this branch returns Unit like every
                // other slot.
                return Unit
            }
        }
    }
}
