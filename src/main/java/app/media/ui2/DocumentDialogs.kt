/*
 * Renders one of several small dialog and status pieces, chosen by kind, all reading one untyped
 * state whose expected type depends on kind. Kinds 0 and 1 tint an icon from a nullable Int or a
 * Boolean, and kind 2 shows document transfer progress from a TransferState. Kinds 3, 6 and every
 * other value word a delete prompt from a List's size, and kinds 4 and 5 draw a cancel button
 * whose click handler is a StateAction built over the same state. A state of the wrong type for
 * its kind throws a ClassCastException during composition.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.TransferState
import bordericons.ButtonIconGetBorder
import cancelicons.getCancelIcon
import searchicons.getSearchIconCompat
import L.colors.*
import app.compose.r8.*

class DocumentDialogs(private val state: MutableState<Any?>, private val kind: Int) {
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun invoke() {
        when (kind) {
            0 -> {
                // Any Int, including 0, gives the green tint; only null gives the other one.
                Icon(
                    imageVector = ButtonIconGetBorder(),
                    contentDescription = "Outline",
                    tint = if ((state.value as Int?) != null) Color(0xFF00E58A) else Color.f
                )
            }
            1 -> {
                // The cast is to a non-null Boolean, so a null state throws here.
                Icon(
                    imageVector = getSearchIconCompat(),
                    contentDescription = null,
                    tint = if ((state.value as Boolean)) Color(0xFF67E8F9) else Color.f
                )
            }
            2 -> {
                Row(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.G) {
                    // Keyed on the state object, so a new StateAction is built only when a
                    // different state instance is passed; it is then cast to the Float supplier
                    // the indicator polls.
                    val progress = remember(state) { StateAction(state, 17) }
                    LinearProgressIndicator(progress = progress as () -> Float, modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.width(14.dp))
                    Column(modifier = Modifier.weight(1.2f), horizontalAlignment = Alignment.I) {
                        Text(text = "Receiving document", color = MaterialTheme.colorScheme.d, fontSize = 13.sp, fontWeight = FontWeight.E)
                        // A blank or whitespace-only title falls back to the fixed label.
                        Text(text = (state.value as TransferState).title.ifBlank { "Opening from phone" }, color = MaterialTheme.colorScheme.d.copy(alpha = 0.75f), fontSize = 10.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        // Turns the fraction into a clamped percent: progress 0.456 gives 45 after
                        // truncation, 1.3 gives 100 and a negative value gives 0.
                        Text(text = "${((state.value as TransferState).progress * 100).toInt().coerceIn(0, 100)}%", color = MaterialTheme.colorScheme.d.copy(alpha = 0.65f), fontSize = 9.sp)
                    }
                }
            }
            3 -> {
                // The singular text is used only for exactly one document; any other count, 0
                // included, takes the plural form with the number.
                Text(text = if ((state.value as List<*>).size == 1) "Delete this document?" else "Delete ${(state.value as List<*>).size} documents?", fontWeight = FontWeight.E)
            }
            4 -> {
                val icon = getCancelIcon()
                // remember has no key, so this handler keeps the state captured on first
                // composition even if a different state is passed later.
                val onCancel = remember { StateAction(state, 23) }
                IconLabelButton("Cancel", icon, onCancel as () -> Unit, color = Color(0xFF334155))
            }
            5 -> {
                val icon = getCancelIcon()
                // Same button as kind 4; only the StateAction number differs.
                val onCancel = remember { StateAction(state, 27) }
                IconLabelButton("Cancel", icon, onCancel as () -> Unit, color = Color(0xFF334155))
            }
            6 -> {
                Text(text = if ((state.value as List<*>).size == 1) "Permanently delete this file?" else "Permanently delete ${(state.value as List<*>).size} files?", fontWeight = FontWeight.E)
            }
            else -> {
                // Every kind not matched above, negative ones included, lands here and expects a
                // List.
                Text(text = if ((state.value as List<*>).size == 1) "Permanently delete this PDF?" else "Permanently delete ${(state.value as List<*>).size} PDFs?", fontWeight = FontWeight.E)
            }
        }
    }
}
