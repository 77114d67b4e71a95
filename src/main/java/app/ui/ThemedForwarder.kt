/*
 * Replays its stored arguments to L.n0_2.a in constructor order, adding the composer and
 * O.d_2.f0(flags or 1) as the last two, so bit 0 of the mask is always set: flags 6 becomes 7.
 */
package app.ui

import androidx.compose.material3.ChipElevation

class ThemedForwarder(
    val onClick: (() -> Any?)?,
    val icon: ((Any?, Any?) -> Any?)?,
    val alignment: a0.n_2?,
    val enabled: Boolean,
    val text: ((Any?, Any?) -> Any?)?,
    val style: h0.V_2?,
    val colors: L.Z_2?,
    val shape: ChipElevation?,
    val elevation: r.u?,
    val flags: Int
) : (O.p_2, Int) -> Unit {
    override fun invoke(composer: O.p_2, changed: Int) {
        L.n0_2.a(
            onClick,
            icon,
            alignment,
            enabled,
            text,
            style,
            colors,
            shape,
            elevation,
            composer,
            O.d_2.f0(flags or 1)
        )
    }
}
