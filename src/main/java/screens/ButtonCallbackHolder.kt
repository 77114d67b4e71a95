package screens

import androidx.compose.runtime.MutableIntState
import app.documents.DocumentTransferState

/**
 * Button clicks of ComposeLambda's kinds (an R8 lambda group): kind 0 is the export's quality
 * button ("Q" and the quality): each tap takes the next lower quality, after the lowest the
 * highest again; kind 2 closes the TV's document transfer overlay (the transfer is reset).
 */
class ButtonCallbackHolder(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val quality = captured as MutableIntState
                quality.intValue = QUALITIES.firstOrNull { it < quality.intValue } ?: QUALITIES.first()
            }
            else -> DocumentTransferState.reset()
        }
    }

    private companion object {
        val QUALITIES = listOf(95, 85, 75, 60)
    }
}
