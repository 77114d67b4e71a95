/*
 * Supplies the composable bodies of a presenter surface as one Function2 taking a composer and
 * changed flags, with the branch set by which constructor is used. The outer branch builds a
 * pointer, focus and key modifier chain from the shared PresenterState. It also wraps a new
 * inner-branch instance as remembered content, so selection handles compose on top of the content.
 * Handles appear whenever the state reports an active, enabled, non-empty selection. A third
 * branch renders a toggle through ToggleRenderer. All branches read the same state on each
 * recomposition, and that state decides what is drawn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.compose

import app.compose.ComposeEmpty
import app.compose.ComposerUtils
import app.compose.UiComposer
import app.compose.features.FeatureFlags
import app.compose.lambda.ComposableBlock
import app.compose.lambda.ComposableBlocks
import androidx.compose.ui.Modifier
import app.compose.modifier.ModifierCompanion
import app.compose.modifier.ModifierFactory
import app.compose.pointer.PointerModifiers
import app.files.ui.ClickAction
import app.files.ui.DragGestureTask
import app.files.ui.PresenterState
import app.files.ui.PressGestureTask
import app.files.ui.StateHandler
import app.files.ui.TapGestureTask
import app.ui.compose.ToggleItemState
import app.files.ui.ToggleRow
import app.files.ui.ToggleSwitch
import app.compose.*
import app.compose.modifier.*

class PresenterContent : Function2<Any?, Any?, Any?> {

    @JvmField val branch: Int
    @JvmField val state: PresenterState
    @JvmField val content: ComposableBlock

    constructor(state: PresenterState, content: ComposableBlock) {
        branch = 2
        this.state = state
        this.content = content
    }

    // Only the presence of the third argument matters here: it selects this overload and branch 0.
    constructor(state: PresenterState, content: ComposableBlock, flag: Int) {
        branch = 0
        this.state = state
        this.content = content
    }

    // The swapped parameter order selects branch 1, which draws the inner content together with
    // the selection handles.
    constructor(content: ComposableBlock, state: PresenterState) {
        branch = 1
        this.content = content
        this.state = state
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (branch) {
        0 -> {
            val composer = arg1 as UiComposer
            val changed = (arg2 as Number).toInt()
            val stateSlots = ComposerUtils.changedFlags(49)
            ToggleRenderer.render(state, content, composer, stateSlots)
            Unit
        }
        1 -> {
            val composer = arg1 as UiComposer
            val changed = (arg2 as Number).toInt()
            // When the low two bits of changed equal 2 and the composer allows skipping, the whole
            // body is skipped.
            if ((changed and 3) == 2 && composer.skipping()) {
                composer.skipGroup()
            } else {
                // Content is composed before the handles, so the handles draw over it.
                content.invoke(composer, 0)
                val presenter = state
                var shown = false
                // Handles appear only when the presenter is active, enabled and its selection has
                // distinct start and end; a null or collapsed selection shows none.
                if (presenter.isActive()) {
                    if (presenter.isEnabled()) {
                        val range = presenter.selection()
                        shown = range != null && range.start != range.end
                    }
                }
                if (!shown) {
                    // Every path opens and closes its groups in matching pairs. The null-selection
                    // path closes two groups, and the handle path closes three, so changing one
                    // side's counts would unbalance the composer's group structure.
                    composer.startGroup(-880741817)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(-882227523)
                    val covered = presenter.selection()
                    if (covered == null) {
                        composer.startGroup(-882188681)
                    } else {
                        composer.startGroup(-882188680)
                        composer.startGroup(1495564482)
                        // true stands for the start handle and false for the end; this order also
                        // fixes which remembered slots each handle reads.
                        val options = listOf(true, false)
                        var i = 0
                        while (i < options.size) {
                            val booleanValue = options[i]
                            val cacheChanged = composer.changed(booleanValue)
                            // Remembered values are read in a fixed sequence per handle. The item
                            // state and click action are rebuilt only when the handle's boolean
                            // changes, and the drag task only when the item object changes.
                            // Reordering these reads would hand each call another slot's value.
                            var items = composer.rememberedValue()
                            if (cacheChanged || items === ComposeEmpty.value) {
                                items = ToggleItemState(booleanValue, presenter)
                                composer.updateRememberedValue(items)
                            }
                            val item = items as GestureObserver
                            val actionsChanged = composer.changed(booleanValue)
                            var actions = composer.rememberedValue()
                            if (actionsChanged || actions === ComposeEmpty.value) {
                                actions = if (booleanValue) {
                                    ClickAction(presenter, 0)
                                } else {
                                    ClickAction(presenter, 1)
                                }
                                composer.updateRememberedValue(actions)
                            }
                            val onClick = actions as () -> Unit
                            val color = if (booleanValue) {
                                covered.start.direction
                            } else {
                                covered.end.direction
                            }
                            val menu = ToggleRow(onClick)
                            val baseModifier = ModifierCompanion.base
                            val observerChanged = composer.changedObject(item)
                            var gestureTask = composer.rememberedValue()
                            if (observerChanged || gestureTask === ComposeEmpty.value) {
                                gestureTask = DragGestureTask(item, null)
                                composer.updateRememberedValue(gestureTask)
                            }
                            val sheet = PointerModifiers.withPointerInput(baseModifier, item, gestureTask as Function2<*, *, *>)
                            // Each handle takes its direction from the matching end of the
                            // selection and shares the selection's crossed flag.
                            ToggleSwitch.drawHandle(menu, booleanValue, color, covered.crossed, 0L, sheet, composer, 0)
                            i++
                        }
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
            }
            Unit
        }
        else -> {
            val composer = arg1 as UiComposer
            val changed = (arg2 as Number).toInt()
            if ((changed and 3) == 2 && composer.skipping()) {
                composer.skipGroup()
            } else {
                val presenter = state
                // The base modifier stays separate from the chain below, so the selection overlay
                // can be added after the key modifier is built and combined last.
                var baseModifier: Modifier = ModifierCompanion.base
                val tapAction = ClickAction(presenter, 3)
                val focusModifier = androidx.compose.foundation.e_2.c(
                    androidx.compose.ui.focus.a_2.c(
                        androidx.compose.ui.focus.a_2.b(
                            androidx.compose.ui.layout.a_2.d(
                                if (presenter.isEnabled()) {
                                    // Tap handling is attached only while the presenter is
                                    // enabled; otherwise the chain starts from the bare base
                                    // modifier.
                                    PointerModifiers.withPointerInput(
                                        baseModifier,
                                        Unit,
                                        TapGestureTask(presenter, tapAction, null)
                                    )
                                } else {
                                    baseModifier
                                },
                                StateHandler(presenter, 4)
                            ),
                            presenter.focusRef
                        ),
                        StateHandler(presenter, 5)
                    ),
                    false,
                    3
                )
                val keyAction = StateHandler(presenter, 6)
                // Press handling uses a constant key, so this pointer input block keeps the same
                // key across recompositions.
                val keyModifier = androidx.compose.ui.input.key.a_2.a(
                    PointerModifiers.withPointerInput(focusModifier, 8675309, PressGestureTask(keyAction, null)),
                    StateHandler(presenter, 7)
                )
                var hasGuidedAction = false
                // The overlay needs an owner, an active state, a non-empty selection and the
                // feature flag all at once.
                if (presenter.owner() != null) {
                    if (presenter.isActive()) {
                        val range = presenter.selection()
                        if (range != null && range.start != range.end) {
                            hasGuidedAction = true
                        }
                    }
                    if (hasGuidedAction && FeatureFlags.isEnabled()) {
                        baseModifier = ModifierFactory.decorate(baseModifier, SelectionOverlay(presenter, 2))
                    }
                }
                // The inner content is a branch-1 PresenterContent over the same state, remembered
                // under a fixed key.
                val surface = ComposableBlocks.rememberBlock(1375295262, PresenterContent(content, presenter), composer)
                // The key-handling chain comes first, followed by the base modifier, which may
                // carry the overlay.
                ToggleSwitch.container(keyModifier.combine(baseModifier), surface, composer, 48)
            }
            Unit
        }
    }
}
