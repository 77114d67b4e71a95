/*
 * Forwards fixed content, size, shape and alpha values to L.n0_2.e, picking the colour pair from
 * colors by enabled: c and d when true, g and h when false. The call is skipped for Q() only when
 * the low two bits of changed equal 2 and D() returns true.
 */
package app.ui

import O.*
import L.c
import L.d
import L.g
import L.h

class ColorForwardLambda(
    val content: ((Any?, Any?) -> Any?)?,
    val placeholder: I0.J_2?,
    val size: Long,
    val label: ((Any?, Any?) -> Any?)?,
    val colors: L.Z_2,
    val enabled: Boolean,
    val alpha: Float,
    val shape: w.b0_2?
) : (O.p_2, Int) -> Unit {
    override fun invoke(composer: O.p_2, changed: Int) {
        if ((changed and 3) != 2 || !composer.D()) {
            val primaryColor = if (enabled) colors.c else colors.g
            val secondaryColor = if (enabled) colors.d else colors.h
            L.n0_2.e(content, placeholder, size, label, primaryColor, secondaryColor, alpha, shape, composer, 24576)
        } else {
            composer.Q()
        }
    }
}
