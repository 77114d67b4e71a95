/*
 * Renders one of five button bodies chosen by variant, with selected switching the label, icon or
 * color inside each. Variants 0, 1 and the else branch pass an icon or indicator, then a spacing
 * call, then a label, in that order. Variants 2 and 3 pass only a label, and its color depends on
 * selected. Any variant outside 0 to 3, including a negative one, falls into the else branch, so
 * variant 7 gets the PDF layout. Each place that reads from composer.k sits between a composer.W
 * call with its own integer and a composer.q(false) call.
 */
package app.ui2

import O.*
import L.M0_2
import L.u2_2
import L.w3
import a0.*
import L.*

class ButtonVariantsLambda(
    @JvmField val selected: Boolean,
    @JvmField val variant: Int,
) : Function3<w.h0_2, O.p_2, Int, Unit> {
    override fun invoke(scope: w.h0_2, composer: O.p_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows it.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
            return
        }
        val modifier = a0.n_2.a
        when (variant) {
            0 -> {
                M0_2.a(
                    K4.b_2.W(),
                    null,
                    androidx.compose.foundation.layout.c_2.o(modifier, 15f),
                    0L,
                    composer,
                    432,
                    8
                )
                w.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 4f))
                w3.b(
                    if (selected) "Clear All" else "Select All",
                    null, 0L, U0.s_2.V(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131062
                )
            }

            1 -> {
                // Both arms keep the same composer.W and composer.q(false) pairing with different
                // integers, so the sequence of calls has the same shape whichever way selected
                // goes.
                if (selected) {
                    composer.W(-121670554)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.o(modifier, 17f)
                    // Only the selected arm reads the b field of the object that composer.k
                    // returns for L.q0_2.a. The unselected arm passes the fixed r0.d_2.u() icon
                    // instead.
                    u2_2.a(
                        2,
                        0,
                        390,
                        24,
                        (composer.k(L.q0_2.a) as L.o0_2).b,
                        0L,
                        composer,
                        indicatorModifier
                    )
                    composer.q(false)
                } else {
                    composer.W(-121670385)
                    M0_2.a(
                        r0.d_2.u(),
                        null,
                        androidx.compose.foundation.layout.c_2.o(modifier, 17f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    composer.q(false)
                }
                w.b_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(modifier, 8f)
                )
                w3.b(
                    "Pair TV",
                    null, 0L, 0L, null, N0.k_2.C, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 196614, 0, 131038
                )
            }

            2 -> {
                val text = if (selected) "Disconnect" else "Connect"
                val fontSize = U0.s_2.V(10)
                composer.W(269426206)
                // When unselected, the color is field a of the composer.k result; when selected,
                // it is a fixed constant. Variant 3 differs from this branch only in that constant
                // and in its W integer.
                val color = if (selected) h0.P_2.d(4293870660L) else (composer.k(L.q0_2.a) as L.o0_2).a
                composer.q(false)
                w3.b(
                    text,
                    null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058
                )
            }

            3 -> {
                val text = if (selected) "Disconnect" else "Connect"
                val fontSize = U0.s_2.V(10)
                composer.W(-1231475272)
                val color = if (selected) h0.P_2.d(4279286145L) else (composer.k(L.q0_2.a) as L.o0_2).a
                composer.q(false)
                w3.b(
                    text,
                    null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058
                )
            }

            else -> {
                // This branch catches every variant not matched above. It uses an 18f value for
                // the icon and 7f for the spacing call, larger than variant 0's 15f and 4f.
                M0_2.a(
                    if (selected) z4.b_2.z() else n4.d_2.h(),
                    null,
                    androidx.compose.foundation.layout.c_2.o(modifier, 18f),
                    0L,
                    composer,
                    432,
                    8
                )
                w.b_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(modifier, 7f)
                )
                w3.b(
                    if (selected) "Viewing" else "Open PDF",
                    null, 0L, U0.s_2.V(11), null, N0.k_2.E, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131030
                )
            }
        }
    }
}
