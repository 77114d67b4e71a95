/*
 * Carries the one-argument callbacks of a text field, with each variant reading or updating the
 * shared state object passed in f. They cover storing layout coordinates, the touch-mode flag,
 * reporting the text layout for semantics, inserting text, running IME actions, and taking new
 * values. Text insertion goes through the edit processor and input session when a session exists;
 * otherwise it replaces the whole value. The value callback resets handle and preview state before
 * forwarding, then invalidates the recompose scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * One-argument callbacks of a text field state; [variant] selects the callback.
 */
class TextFieldCallback(@JvmField val f: ComposeActionState, @JvmField val variant: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The semantics receiver is not kept; this constructor only picks variant 3.
     */
    constructor(f: ComposeActionState, receiver: SemanticsPropertyReceiver) : this(f, 3)

    override fun invoke(p1: Any?): Any? {
        val state = f
        return when (variant) {
            // stores the inner coordinates on the current layout result
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                // Does nothing when no layout result exists yet, so the coordinates from that pass
                // are dropped.
                val layoutResult = state.layoutResult()
                if (layoutResult != null) {
                    layoutResult.innerCoordinates = coordinates
                }
                Unit
            }
            1 -> {
                val enabled = p1 as Boolean
                // Writes the Boolean into the shared touch-mode state.
                state.touchMode.value = enabled
                Unit
            }
            // adds the current text layout result to the list, if there is one
            2 -> {
                val list = p1 as MutableList<Any?>
                var added = false
                // Returns true only when a layout result existed and was added; otherwise the list
                // is left unchanged and the result is false.
                if (state.layoutResult() != null) {
                    val layoutResult = state.layoutResult()
                    list.add(layoutResult!!.layoutResult)
                    added = true
                }
                added
            }
            // inserts text through the input session, or replaces the value when there is none
            3 -> {
                val text = p1 as AnnotatedString
                val session = state.inputSession
                val onValueChange = state.valueChangeCallback
                if (session != null) {
                    // Finishing the composition first makes pending composing text final before
                    // the new text is committed. The value 1 places the cursor after the inserted
                    // text.
                    val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                    val newValue = state.editProcessor.apply(commands)
                    session.updateState(null, newValue)
                    onValueChange.invoke(newValue)
                } else {
                    val newText = text.text
                    val length = newText.length
                    // Without a session, the whole text is replaced and the cursor moves to the
                    // end; for example, "abc" gives TextRange(3, 3).
                    onValueChange.invoke(TextFieldValue(newText, TextRange(length, length)))
                }
                // Always reports the insertion as handled.
                true
            }
            // runs the keyboard action for the IME action, with default focus and keyboard handling
            4 -> {
                // Only values 7 and 3 pick a user action, onDone and onSearch respectively. Values
                // 0 and 1 fall through with no action, the listed others also get none, and any
                // unlisted value throws.
                val imeAction = (p1 as ImeAction).value
                val runner = state.keyboardActionRunner
                val action: Function1<KeyboardActionRunner, Any?>?
                if (imeAction == 7) {
                    action = runner.actions().onDone
                } else if (imeAction == 2) {
                    runner.actions()
                    action = null
                } else if (imeAction == 6) {
                    runner.actions()
                    action = null
                } else if (imeAction == 5) {
                    runner.actions()
                    action = null
                } else if (imeAction == 3) {
                    action = runner.actions().onSearch
                } else {
                    if (imeAction == 4) {
                        runner.actions()
                    } else if (imeAction != 1 && imeAction != 0) {
                        throw IllegalStateException("invalid ImeAction")
                    }
                    action = null
                }
                val handled: Unit?
                if (action != null) {
                    action.invoke(runner)
                    handled = Unit
                } else {
                    handled = null
                }
                // Default handling runs only when no user action ran. Value 6 moves focus forward,
                // 5 moves it back, and 7 hides the keyboard if a controller exists.
                if (handled == null) {
                    if (imeAction == 6) {
                        (runner.focusManager as FocusOwnerImpl).moveFocus(FocusDirection.Next)
                    } else if (imeAction == 5) {
                        (runner.focusManager as FocusOwnerImpl).moveFocus(FocusDirection.Previous)
                    } else if (imeAction == 7) {
                        val keyboardController = runner.keyboardController
                        if (keyboardController != null) {
                            (keyboardController as DelegatingSoftwareKeyboardController).hide()
                        }
                    }
                }
                Unit
            }
            // forwards a new value, hiding handles when the text itself changed
            else -> {
                val value = p1 as TextFieldValue
                val newText = value.annotatedString.text
                val untransformedText = state.untransformedText
                // Handles are hidden only when the plain text differs from the untransformed text.
                // A selection-only change keeps them, and a null untransformed text always counts
                // as different.
                if (newText != untransformedText?.text) {
                    val none = HandleState.None
                    state.handleState.value = none
                }
                val zero = TextRange.Zero
                // Both preview ranges are cleared before forwarding, so a new value never shows a
                // stale selection or deletion preview.
                state.setSelectionPreviewRange(zero)
                state.setDeletionPreviewRange(zero)
                state.onValueChange.invoke(value)
                val scope = state.recomposeScope
                val owner = scope.owner
                // Invalidates the recompose scope only if it still has an owner, so the field
                // recomposes with the new value.
                if (owner != null) {
                    owner.invalidate(scope, null)
                }
                Unit
            }
        }
    }
}
