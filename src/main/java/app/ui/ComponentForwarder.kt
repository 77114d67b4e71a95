/*
 * Holds the arguments for scope.b and replays them, with the composer, in constructor order on
 * each invoke.
 */
package app.ui

import L.b
import androidx.compose.material3.TextFieldColors
import androidx.compose.foundation.interaction.InteractionSource

class ComponentForwarder(
    val scope: L.d2_2,
    val title: String?,
    val body: ((Any?, Any?) -> Any?)?,
    val enabled: Boolean,
    val selected: Boolean,
    val colors: D2.G_2?,
    val shape: InteractionSource?,
    val firstContent: W.b_2?,
    val secondContent: W.b_2?,
    val thirdContent: W.b_2?,
    val fourthContent: W.b_2?,
    val fieldColors: TextFieldColors?,
    val padding: w.b0_2?,
    val decoration: W.b_2?,
    val flags: Int
) : (O.p_2, Int) -> Unit {
    /**
     * The incoming changed value is not passed on. The last argument is O.d_2.f0(flags or 1), so
     * bit 0 is always set: flags 4 becomes 5, and flags 5 stays 5.
     */
    override fun invoke(composer: O.p_2, changed: Int) {
        scope.b(
            title,
            body,
            enabled,
            selected,
            colors,
            shape,
            firstContent,
            secondContent,
            thirdContent,
            fourthContent,
            fieldColors,
            padding,
            decoration,
            composer,
            O.d_2.f0(flags or 1)
        )
    }
}
