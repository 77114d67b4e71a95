/*
 * Draws the buttons for a TV's incoming pairing request. PairingLayout runs PairingButtons inside
 * the composer it is given. PairingButtons places one text button per ActionReference in a single
 * row. Each click calls its reference with no arguments.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.dispatch.ActionReference
import w.callComposable

/**
 * The TV's incoming pairing request's buttons (PlaybackActionLambda restarts them): the view
 * model's ActionReference selectors as given, Disconnect current, Replace, Accept and Reject.
 */
fun PairingLayout(disconnectCurrent: ActionReference, replace: ActionReference, accept: ActionReference, reject: ActionReference, composer: Composer) =
    composer.callComposable { PairingButtons(disconnectCurrent, replace, accept, reject) }

@Composable
internal fun PairingButtons(disconnectCurrent: ActionReference, replace: ActionReference, accept: ActionReference, reject: ActionReference) {
    // The buttons sit 4 dp apart in the order they are passed. Each onClick wraps its reference in
    // a new lambda, so every tap invokes that reference afresh.
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        TextButton(onClick = { disconnectCurrent() }) { Text("Disconnect current") }
        TextButton(onClick = { replace() }) { Text("Replace") }
        TextButton(onClick = { accept() }) { Text("Accept") }
        TextButton(onClick = { reject() }) { Text("Reject") }
    }
}
