/*
 * Builds a row that holds an icon, a spacer and a count label, either for the all-PDFs filter
 * (variant 0) or for the favorites filter (any other variant). The row is set up before the when,
 * and composer.q(true) runs after it for both branches. The icon tint follows selected, while the
 * label text always uses the passed color. The favorites star vector is built on first use and
 * kept in the static Z4.l0_2.p for later calls.
 */
package app.ui2

import O.*
import L.M0_2
import L.w3
import com.google.android.gms.internal.ads.ts
import a0.*
import h0.*
import L.*
import n0.b

class CountLabelLambda(
    @JvmField val count: Int,
    @JvmField val variant: Int,
    @JvmField val color: Long,
    @JvmField val selected: Boolean,
) : Function2<O.p_2, Int, Unit> {
    override fun invoke(composer: O.p_2, changed: Int) {
        val modifier = a0.n_2.a
        // Skip when the inputs are unchanged and the composer allows it.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
            return
        }
        // Emits the row node that holds the icon, spacer and label.
        val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 9f, 1)
        val measurePolicy = w.f0_2.b(w.j_2.e, a0.b_2.G, composer, 54)
        val keyHash = composer.P_3
        val locals = composer.m()
        val materialized = a0.a_2.c(composer, rowModifier)
        val constructor = z0.j_2.b
        composer.a0()
        // When composer.O_3 is true, composer.l receives constructor; otherwise composer.j0() is
        // called. The three O.d_2.b0 calls below run in either case.
        if (composer.O_3) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        O.d_2.b0(composer, measurePolicy, z0.j_2.f)
        O.d_2.b0(composer, locals, z0.j_2.e)
        val setKeyHash = z0.j_2.g
        // ts.r runs when composer.O_3 is true or when composer.M() no longer equals the key hash
        // read above.
        if (composer.O_3 || composer.M() != keyHash) {
            ts.r(keyHash, composer, keyHash, setKeyHash)
        }
        O.d_2.b0(composer, materialized, z0.j_2.d)
        when (variant) {
            0 -> {
                val icon = l4.a_2.X()
                composer.W(923515058)
                // The unselected tint is the passed color run through h0.v_2.c with 0.62F.
                val tint = if (selected) (composer.k(L.q0_2.a) as L.o0_2).a else h0.v_2.c(color, 0.62F)
                composer.q(false)
                M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 15f), tint, composer, 432, 0)
                w.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 6f))
                w3.b(
                    "All PDFs  " + count,
                    null, color, U0.s_2.V(11), null, N0.k_2.C, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026
                )
            }

            else -> {
                // The star icon is built once and cached.
                var star = Z4.l0_2.p
                // Z4.l0_2.p is null only until a result is stored, so the path building below does
                // not repeat once the star is cached.
                if (star == null) {
                    val builder = n0.e_2("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fillType = n0.H_2.a
                    val fill = h0.X_2(h0.v_2.b)
                    val path = I1.a_2.e(12.0F, 17.27F, 18.18F, 21.0F)
                    path.i(-1.64F, -7.03F)
                    path.h(22.0F, 9.24F)
                    path.i(-7.19F, -0.61F)
                    path.h(12.0F, 2.0F)
                    path.h(9.19F, 8.63F)
                    path.h(2.0F, 9.24F)
                    I1.a_2.p(path, 5.46F, 4.73F, 5.82F, 21.0F)
                    n0.e_2.a(builder, path.w, 0, fill)
                    star = builder.b()
                    Z4.l0_2.p = star
                }
                val tint = if (selected) h0.P_2.d(4294626325L) else h0.v_2.c(color, 0.62F)
                M0_2.a(star, null, androidx.compose.foundation.layout.c_2.o(modifier, 15f), tint, composer, 432, 0)
                w.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 6f))
                w3.b(
                    "Favorites  " + count,
                    null, color, U0.s_2.V(11), null, N0.k_2.C, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026
                )
            }
        }
        composer.q(true)
    }
}
