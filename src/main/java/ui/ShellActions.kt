/*
 * A setter for a dialog's visibility state and a full-width clickable row drawn in the share's
 * danger colour. The row only forwards taps to onClick and nothing here links the two, so the
 * caller decides what a tap does to the dialog state.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.transfer.ShareColors
import w.callComposable

/** Opens or closes the Disconnect Phone dialog. */
fun setDisconnectDialogVisible(state: MutableState<Any?>, visible: Boolean) {
    // The state is typed Any?, so the Boolean is stored boxed and readers have to cast it back.
    state.value = visible
}

/** A list row that asks to disconnect the paired phone ([label] in red, with its icon). */
fun ShellActionItem(label: String, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.callComposable {
        // The background is the danger colour at 8% alpha, so the full-strength danger icon shows
        // against a faint tint of the same hue.
        Surface(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(10.dp),
            color = ShareColors.danger.copy(alpha = 0.08f),
        ) {
            Row(
                modifier = Modifier.padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(a.a_2.s(), null, Modifier.size(18.dp), tint = ShareColors.danger)
                // A packed colour of 0 counts as not given and falls back to ShareColors.danger;
                // any other value is read as a raw Color, so passing Color.White's value gives
                // white text.
                Text(label, color = Color(color.toULong()).takeIf { color != 0L } ?: ShareColors.danger, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
