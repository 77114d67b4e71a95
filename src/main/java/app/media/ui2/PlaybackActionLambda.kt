/*
 * Composable-shaped lambda that lays out the pairing layout with its four action references; kind
 * and the changed flags are not passed on.
 */
package app.media.ui2

import androidx.compose.runtime.Composer
import app.dispatch.ActionReference

class PlaybackActionLambda(
    private val kind: Int,
    private val onFirst: ActionReference,
    private val onSecond: ActionReference,
    private val onThird: ActionReference,
    private val onFourth: ActionReference,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PairingLayout(onFirst, onSecond, onThird, onFourth, composer)
    }
}
