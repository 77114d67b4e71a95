/*
 * Packs the arguments of one of several composable calls into four untyped slots plus a changed
 * mask, and re-runs that call when a Composer invokes it. Each secondary constructor stores its
 * parameters in the slots in a fixed order and picks a switchId. Invoke branches on switchId,
 * casts each slot back to the type its target expects, and forwards the given composer with flags
 * derived from the stored mask. Constructors and branches must agree on slot order and types, or
 * the casts in invoke throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import app.compose.Composer
import app.compose.ComposerUtils
import app.icons.IconButtons
import app.list.ListScreens
import app.list.ListStateScreens
import app.media.MediaScreens
import androidx.compose.ui.Modifier
import app.modifier.ModifierCompanion
import app.options.ActionOptions
import app.remote.SessionEventHandler
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.ui.window.PopupPositionProvider
import app.state.StateScreens
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.graphics.vector.ImageVector
import com.example.domain.model.MediaItem

/**
 * Restart lambda shared by several composables; [switchId] selects which one is re-invoked
 * with the captured arguments.
 */
class ComposeLambdaSwitch(
    @JvmField val capturedX: Any?,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedY: Any?,
    @JvmField val changed: Int,
    @JvmField val switchId: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The lambda goes into capturedY and the nullable Int into capturedB. Branch 2 later calls the
     * lambda with x, a and b in that order.
     */
    constructor(content: ComposableLambda, x: Any?, a: Any?, b: Int?, changed: Int) :
        this(x, a, b, content, changed, 2)

    /**
     * Selects branch 6. The label, items, item and detail fill X, A, B and Y in the same order
     * that ValuePopup takes them.
     */
    constructor(label: String, items: ArrayList<*>, item: MediaItem, detail: String, changed: Int) :
        this(label, items, item, detail, changed, 6)

    // The trailing flags argument is accepted but not stored.
    constructor(
        items: List<*>,
        changed: Int,
        x: Function0<*>,
        b: Function0<*>,
        y: Function1<*, *>,
        defaultFlags: Int,
    ) : this(x, items, b, y, changed, 4)

    /**
     * Selects branch 5. The parameters map straight onto X, A, B and Y, matching IconButton's
     * argument order.
     */
    constructor(icon: ImageVector, description: String, modifier: Modifier, onClick: Function0<*>, changed: Int) :
        this(icon, description, modifier, onClick, changed, 5)

    /**
     * onAction is stored in capturedX and itemState in capturedA, swapped from the parameter
     * order. Id 9 has no explicit branch, so invoke handles it in the else branch, which swaps
     * them back.
     */
    constructor(
        itemState: ContextMenuState,
        onAction: Function0<*>,
        actionState: Modifier,
        onEvent: Function1<*, *>,
        changed: Int,
    ) : this(onAction, itemState, actionState, onEvent, changed, 9)

    /**
     * As in the previous constructor, onAction and listState trade places in X and A. Branch 8
     * restores the order for ListStateContent.
     */
    constructor(
        listState: PopupPositionProvider,
        onAction: Function0<*>,
        modifier: Modifier,
        onEvent: Function1<*, *>,
        changed: Int,
    ) : this(onAction, listState, modifier, onEvent, changed, 8)

    /**
     * Selects branch 3. The slots keep the order factory, modifier, onReset, update, which is the
     * order that branch passes them on.
     */
    constructor(
        factory: Function1<*, *>,
        modifier: Modifier,
        onReset: Function1<*, *>,
        update: Function1<*, *>,
        changed: Int,
    ) : this(factory, modifier, onReset, update, changed, 3)

    /**
     * The changedFlags argument is never read. Every branch derives its flags from the stored
     * changed value, or from a constant in branch 4.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (switchId) {
            0 -> {
                val flags = ComposerUtils.updateChangedFlags(changed or 1)
                val content = capturedY as ComposableLambda
                Containers.Container(
                    capturedX as Function0<*>,
                    capturedA as ModifierCompanion,
                    capturedB as DialogProperties,
                    content,
                    composer,
                    flags,
                )
            }

            1 -> {
                val flags = ComposerUtils.updateChangedFlags(changed or 1)
                val content = capturedY as ComposableLambda
                ActionContainers.ActionContainer(
                    capturedX as Function0<*>,
                    capturedA as ActionStyle,
                    capturedB as ActionOptions,
                    content,
                    composer,
                    flags,
                )
            }

            2 -> {
                // Here bit 0 is set on the result of updateChangedFlags, not on its input as in
                // the other branches.
                val flags = ComposerUtils.updateChangedFlags(changed) or 1
                // The cast is to Int?, so a null b from constructor 75 passes through to the
                // lambda unchanged.
                val third = capturedB as Int?
                (capturedY as ComposableLambda).invoke(capturedX, capturedA, third, composer, flags)
            }

            3 -> {
                val flags = ComposerUtils.updateChangedFlags(changed or 1)
                val onReset = capturedB as Function1<*, *>
                androidx.compose.ui.viewinterop.a_2.b(
                    capturedX as Function1<*, *>,
                    capturedA as Modifier,
                    onReset,
                    capturedY as Function1<*, *>,
                    composer,
                    flags,
                )
            }

            4 -> {
                // The mask passed to updateChangedFlags is a fixed constant rather than the stored
                // value. The stored changed value is passed to ItemList as its second argument,
                // matching the constructor that takes changed right after items.
                val flags = ComposerUtils.updateChangedFlags(3465)
                val onEvent = capturedY as Function1<*, *>
                val onAction = capturedX as Function0<*>
                ListScreens.ItemList(
                    capturedA as List<*>,
                    changed,
                    onAction,
                    capturedB as Function0<*>,
                    onEvent,
                    composer,
                    flags,
                )
            }

            5 -> {
                val flags = ComposerUtils.updateChangedFlags(changed or 1)
                val onClick = capturedY as Function0<*>
                IconButtons.IconButton(
                    capturedX as ImageVector,
                    capturedA as String,
                    capturedB as Modifier,
                    onClick,
                    composer,
                    flags,
                )
            }

            6 -> {
                val flags = ComposerUtils.updateChangedFlags(changed or 1)
                // For example, a value built by constructor 78 with label "L" reaches ValuePopup
                // as ("L", items, item, detail).
                val items = capturedA as ArrayList<*>
                val item = capturedB as MediaItem
                MediaScreens.ValuePopup(capturedX as String, items, item, capturedY as String, composer, flags)
            }

            7 -> {
                val flags = ComposerUtils.updateChangedFlags(changed or 1)
                // Branch 7 expects slots holding a String, a SessionEventHandler, a String and a
                // Modifier.
                val handler = capturedA as SessionEventHandler
                val text = capturedB as String
                MediaScreens.FullPlayer(capturedX as String, handler, text, capturedY as Modifier, composer, flags)
            }

            8 -> {
                val flags = ComposerUtils.updateChangedFlags(changed or 1)
                val onEvent = capturedY as Function1<*, *>
                // capturedA holds the PopupPositionProvider and is passed first, ahead of the
                // Function0 in capturedX.
                ListStateScreens.ListStateContent(
                    capturedA as PopupPositionProvider,
                    capturedX as Function0<*>,
                    capturedB as Modifier,
                    onEvent,
                    composer,
                    flags,
                )
            }

            else -> {
                // This branch handles id 9 and any other value not matched above. It casts
                // capturedA to ContextMenuState, so any other slot layout fails here.
                val flags = ComposerUtils.updateChangedFlags(changed or 1)
                val onEvent = capturedY as Function1<*, *>
                StateScreens.ItemActionContent(
                    capturedA as ContextMenuState,
                    capturedX as Function0<*>,
                    capturedB as Modifier,
                    onEvent,
                    composer,
                    flags,
                )
            }
        }
    }
}
