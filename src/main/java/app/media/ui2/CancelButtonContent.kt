/*
 * Two Cancel buttons, one for the open-URL dialog and one for the open-path dialog, both drawn
 * through DialogActionButton with the same label, icon and colour. A press hides the dialog and
 * clears its text. Focus is attached through the given FocusRequester, and each focus change is
 * copied into cancelFocused so callers can restyle.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color

@Composable
internal fun CancelOpenUrlButton(cancelFocus: FocusRequester, showOpenUrlDialog: MutableState<Boolean>, urlInput: MutableState<String>, cancelFocused: MutableState<Boolean>) {
    // Both remember calls have no keys, so the lambdas keep the state objects passed in the first
    // composition.
    DialogActionButton(
        "Cancel",
        CloseIcon,
        remember<() -> Unit> {
            {
                // Clearing the text as the dialog hides means a later opening starts with an empty
                // field instead of the cancelled input.
                showOpenUrlDialog.value = false
                urlInput.value = ""
            }
        },
        Modifier.focusRequester(cancelFocus).onFocusChanged(remember<(FocusState) -> Unit> { { cancelFocused.value = it.isFocused } }),
        Color(0xFF334155)
    )
}

@Composable
internal fun CancelOpenPathButton(cancelFocus: FocusRequester, showOpenPathDialog: MutableState<Boolean>, pathInput: MutableState<String>, cancelFocused: MutableState<Boolean>) {
    DialogActionButton(
        "Cancel",
        CloseIcon,
        remember<() -> Unit> {
            {
                showOpenPathDialog.value = false
                pathInput.value = ""
            }
        },
        Modifier.focusRequester(cancelFocus).onFocusChanged(remember<(FocusState) -> Unit> { { cancelFocused.value = it.isFocused } }),
        Color(0xFF334155)
    )
}
