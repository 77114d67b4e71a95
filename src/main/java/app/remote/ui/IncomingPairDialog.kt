package app.remote.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.dispatch.ActionReference
import app.remote.MediaViewModel

/**
 * On the TV: a phone's pairing request waits here (incomingPairRequest) until the user decides.
 * With no other phone paired the phone is accepted or rejected; while another phone is paired, the
 * new one replaces it, or the paired phone is disconnected first (the request then waits on), or the
 * request is rejected. The buttons are the view model's ActionReference selectors 19 to 22; dismissing the
 * dialog is selector 13 (dismiss, which refuses the request).
 */
@Composable
fun IncomingPairDialog(viewModel: MediaViewModel) {
    val request by viewModel.incomingPairRequest.collectAsState()
    val pairedIp by viewModel.currentMediaTitle.collectAsState()
    val pairedName by viewModel.deviceName.collectAsState()
    val pending = request ?: return
    val reject = remember(viewModel) { ActionReference(viewModel, 19) }
    val disconnectCurrent = remember(viewModel) { ActionReference(viewModel, 20) }
    val replace = remember(viewModel) { ActionReference(viewModel, 21) }
    val accept = remember(viewModel) { ActionReference(viewModel, 22) }
    val dismiss = remember(viewModel) { ActionReference(viewModel, 13) }
    val otherPhone = pairedIp.isNotBlank() && pairedIp != pending.phoneIp
    AlertDialog(
        onDismissRequest = { dismiss() },
        icon = { Icon(Icons.Filled.PhoneAndroid, null) },
        title = { Text("${pending.phoneName} wants to connect") },
        text = {
            Text(
                if (otherPhone) "${pairedName.ifBlank { "Another phone" }} is connected to this TV. Replace it with ${pending.phoneName} (${pending.phoneIp}), or disconnect it first."
                else "Allow ${pending.phoneName} (${pending.phoneIp}) to control this TV and share its media?",
            )
        },
        confirmButton = {
            if (otherPhone) TextButton(onClick = { replace() }) { Text("Replace") }
            else TextButton(onClick = { accept() }) { Text("Accept") }
        },
        dismissButton = {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                if (otherPhone) TextButton(onClick = { disconnectCurrent() }) { Text("Disconnect current") }
                TextButton(onClick = { reject() }) { Text("Reject") }
            }
        },
    )
}
