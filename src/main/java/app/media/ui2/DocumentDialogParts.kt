// What the documents dialogs (DocumentDialogs) call in the package: their actions on the dialog's
// state and their labelled button.
package app.media.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.TransferState

/**
 * An action on a dialog's state: kind 17 reads the received fraction of the transfer the state
 * holds (the progress bar's value), kinds 23 and 27 close the dialog (the state goes to null).
 */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17 -> (state.value as TransferState).progress.coerceIn(0f, 1f)
        else -> {
            state.value = null
            Unit
        }
    }
}

/** A dialog button: [icon] and [label] on [color]. */
@Composable
fun IconLabelButton(label: String, icon: ImageVector, onClick: () -> Unit, color: Color) {
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White)) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text(label, fontSize = 12.sp)
    }
}
