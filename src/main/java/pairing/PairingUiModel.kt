// The pairing screen's model under the names ScreenContentLambda gives it: the mobile share's state
// (session, peer name, connection), its steps and connection states, and its colours as raw Longs.
package pairing

import app.transfer.AccentColor
import app.transfer.HighlightColor
import app.transfer.MutedTextColor

typealias PairingUiState = app.transfer.BraroMexUiState
typealias PairingStep = app.transfer.AdScreen
typealias SessionStatus = app.transfer.ConnectionState

object PairingColors {
    val accent: Long = AccentColor.value.toLong()
    val mutedText: Long = MutedTextColor.value.toLong()
    val highlight: Long = HighlightColor.value.toLong()
}
