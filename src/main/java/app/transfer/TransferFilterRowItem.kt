package app.transfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * The settings list's first item. No content lambda of the tree takes its arguments (the text
 * colour, the expanded state and the sharing state), so what it shows is not known: it shows nothing.
 */
@Composable
fun TransferFilterRowItem(tint: Color, expandedState: MutableState<Boolean>, sharingState: MutableState<Boolean>) {
}
