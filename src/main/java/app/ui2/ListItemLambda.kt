/*
 * Passes content, an enabled flag, a shape, colors, padding and AppColors.itemButtonContent to
 * j1_2.b, unless the change mask lets the body be skipped.
 */
package app.ui2

import O.*
import L.j1_2
import L.*

class ListItemLambda(
    @JvmField val content: Function0<Unit>,
    @JvmField val count: Int,
) : Function3<x.a_2, O.p_2, Int, Unit> {
    override fun invoke(scope: x.a_2, composer: O.p_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows it.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // A count of 0 or below turns enabled off; with count 3 it is on.
            val enabled = count > 0
            val shape = C.e_2.b(7f)
            val border = L.D_2.a
            // The colors come from the w field of the object that composer.k returns for L.q0_2.a.
            val colors = L.D_2.a(
                (composer.k(L.q0_2.a) as L.o0_2).w, 0L, composer, 14
            )
            val padding = androidx.compose.foundation.layout.a_2.b(10f, 0.0F, 2)
            val buttonContent = AppColors.itemButtonContent
            j1_2.b(
                content,
                null,
                enabled,
                shape,
                colors,
                null,
                null,
                padding,
                buttonContent,
                composer,
                817889280,
                354
            )
        }
    }
}
