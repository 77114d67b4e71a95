/*
 * Calls titledCard again with the arguments it captured, so that Compose can recompose the card
 * alone.
 */
package screens

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers

/** Restart lambda of ComposeHelpers.titledCard. */
class TitledCardRestart(
    private val title: String,
    private val subtitle: String,
    private val icon: n0.f_2,
    private val valueColor: Long,
    private val accentColor: Long,
    private val trailing: W.b_2?,
    private val modifier: a0.n_2,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The captured changed flags get bit 0 set before they pass through O.d_2.f0; defaults are
        // passed through unchanged.
        ComposeHelpers.titledCard(
            title, subtitle, icon, valueColor, accentColor, trailing, modifier, composer, O.d_2.f0(changed or 1), defaults,
        )
    }
}
