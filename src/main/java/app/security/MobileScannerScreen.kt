/*
 * Shows the entry's details, a 280dp camera scanner and a Cancel button in a column, spaced 10dp
 * apart. Each code the scanner reports goes to onScanned together with the entry. Cancel only
 * calls onClose.
 */
package app.security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EntryDetails
import app.transfer.TransferEntry
import w.rawColor

/**
 * The phone-code scanner (app.ui2.DispatchLambda variant 4): [details] over the camera; a code it
 * reads goes with [entry] to [onScanned]; Cancel runs [onClose].
 */
@Composable
fun MobileScannerScreen(entry: TransferEntry, details: EntryDetails, color: Long, onClose: () -> Unit, onScanned: (Any?, Any?) -> Any?) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(details, color = rawColor(color), fontSize = 12.sp)
        // The value onScanned returns is ignored. The screen stays as it is after a scan, so
        // closing it is up to the caller.
        app.media.ui2.QrScannerScreen(Modifier.fillMaxWidth().height(280.dp)) { code -> onScanned(entry, code) }
        TextButton(onClick = onClose) { Text("Cancel") }
    }
}
