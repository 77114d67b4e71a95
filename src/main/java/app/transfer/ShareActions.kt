package app.transfer

import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel

/**
 * The share bar's back (SessionMenuAction kinds 0 and 1): from the home step back to the shell's home
 * route, from any other step to the home step.
 */
class BackActionLambda(
    private val viewModel: MediaViewModel,
    private val state: MutableState<Any>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when ((state.value as AdScreen).ordinal) {
            0 -> viewModel.navigateTo("home")
            else -> state.value = AdScreen.HOME
        }
    }
}

/** A peer's name as the screens show it; a blank one is "Paired phone". */
fun displayPeerName(name: String): String = name.trim().ifBlank { "Paired phone" }

/** displayPeerName under the names the transfer card and the history use. */
fun formatPeerName(name: String): String = displayPeerName(name)

fun String.toDisplayName(): String = displayPeerName(this)

/** The other phone's name as the session row shows it. */
val app.braromex.model.BraroMexLocalSession.displayName: String
    get() = remoteDeviceName.ifBlank { deviceName }
