// App code R8 merged into the holder U0.o_2: f = the remote's pairing dialog, which
// app.browse.SearchCallbackBase.remoteControlScreen shows once the camera may be used. It sits beside
// o_2.kt as an extension on the holder, as U0.g's message popup does.
package U0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.ui2.ContentWrapperLambda
import app.media.ui2.ScreenContentLambda5

/**
 * The pairing dialog: the TV's QR seen through the camera; the link read goes to [onConfirm] unless a
 * pairing is already [submitting]. Cancel or a tap outside calls [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
fun o_2.f(submitting: Boolean, onDismiss: Function0<*>, onConfirm: Function1<String, *>, composer: Composer, changed: Int) =
    (pairingDialog(submitting, onDismiss as () -> Unit, onConfirm as (String) -> Unit) as (Composer, Int) -> Unit)(composer, 1)

private fun pairingDialog(submitting: Boolean, onDismiss: () -> Unit, onConfirm: (String) -> Unit): @Composable () -> Unit = {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { ScreenContentLambda5.`lambda-2`() },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                ContentWrapperLambda(Modifier.fillMaxWidth().height(260.dp), { link -> if (!submitting) onConfirm(link) }, 0, 0)()
                if (submitting) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        },
    )
}
