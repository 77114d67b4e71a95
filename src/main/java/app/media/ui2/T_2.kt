/*
 * Four composable function objects each hold a MediaViewModel and the shared
 * MutableState<EntertainmentModes>, and draw one piece of connection UI when Compose invokes them.
 * The pieces are a reconnecting banner with Retry and Dismiss, a switch bound to ambient mode, and
 * two error-colored buttons. Clicks either call the view model directly or go through
 * StateUpdateAction or ViewModelStateAction. Each of those actions is built from the same state
 * and an integer: 10 for Dismiss and Delete, 2 for Disconnect.
 */
package app.media.ui2

import app.transfer.StateUpdateAction
import app.media.ui.ViewModelStateAction
import app.remote.EntertainmentModes
import app.remote.MediaViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws the reconnecting banner; viewModel is read only by the Retry click and ambientMode only by
 * the Dismiss action.
 */
internal class ConnectionLambda(
    private val viewModel: MediaViewModel,
    private val ambientMode: MutableState<EntertainmentModes>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services get no label for the icon; the
            // text next to it is the only spoken description.
            Icon(
                imageVector = reconnectingIcon(),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = Color.White
            )
            Text(
                "Reconnecting on local Wi-Fi",
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
            // The click lambda is not remembered, so a fresh one is made on each recomposition;
            // each tap calls retryLastConnection once.
            TextButton(
                onClick = { viewModel.retryLastConnection() },
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp)
            ) {
                Text("Retry")
            }
            TextButton(
                onClick = remember { StateUpdateAction(ambientMode, 10) },
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp)
            ) {
                Text("Dismiss")
            }
        }
    }
}

internal class ConnectionLambda_2(
    private val viewModel: MediaViewModel,
    private val ambientMode: MutableState<EntertainmentModes>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // checked only reads ambientModeEnabled and onCheckedChange passes the new Boolean to
        // setAmbientMode, so the switch moves only after ambientMode.value itself changes.
        Switch(
            checked = ambientMode.value.ambientModeEnabled,
            onCheckedChange = viewModel::setAmbientMode
        )
    }
}

internal class ConnectionLambda_3(
    private val viewModel: MediaViewModel,
    private val ambientMode: MutableState<EntertainmentModes>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the Dismiss action in ConnectionLambda, this ViewModelStateAction is not
        // remembered and is rebuilt on every recomposition, here with 2.
        Button(
            onClick = ViewModelStateAction(viewModel, ambientMode, 2),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
        ) {
            Text("Disconnect")
        }
    }
}

internal class ConnectionLambda_4(
    private val viewModel: MediaViewModel,
    private val ambientMode: MutableState<EntertainmentModes>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            onClick = ViewModelStateAction(viewModel, ambientMode, 10),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
        ) {
            Text("Delete")
        }
    }
}
