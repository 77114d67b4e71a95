/*
 * Draws the icon in one of three layouts picked by variant. Variant 0 passes it to L.M0_2.a with
 * no modifier. Variant 1 builds a layout node padded by 11f and 6f that holds a 14f-sized tinted
 * icon and the "Phone ↔ Android TV" text at size V(9). Any other value gives the icon a 15f size
 * modifier. Every branch first checks the second argument with composer.D() and, when the check
 * holds, calls only composer.Q() instead of drawing.
 */
package ui.pager

import O.*
import L.w3
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import a0.*
import h0.*

/** Draws [icon]; [variant] 1 adds the connection label next to it. */
class ConnectionStatusLambda(
    @JvmField val icon: n0.f_2,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = a0.n_2.a
        when (variant) {
            0 -> {
                val composer = p1 as O.p_2
                // The mask keeps bits 0, 1 and 3. For p2 = 2 or 6 it gives 2, so only composer.Q()
                // runs when composer.D() is true. For p2 = 3 it gives 3, and the icon is drawn.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    L.M0_2.a(icon, null, null, 0L, composer, 48, 12)
                }
            }
            1 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 11f, 6f)
                    val alignment = a0.b_2.G
                    val arrangement = w.j_2.a
                    val measurePolicy = ts.q(5f, alignment, composer, 54)
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, padded)
                    val factory = z0.j_2.b
                    // composer.a0() starts the node and the final composer.q(true) closes it, so
                    // the two must stay paired. Every call between them fills that node, in this
                    // order. composer.l(factory) runs only when composer.O_3 is true; otherwise
                    // composer.j0() runs.
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setCompositeKeyHash = z0.j_2.g
                    // The key hash is written when composer.O_3 is true, or when composer.M()
                    // differs from the composer.P_3 value read before the node was opened.
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    val tint = h0.P_2.d(4283817983L)
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 14f)
                    L.M0_2.a(icon, null, iconModifier, tint, composer, 3504, 0)
                    w3.b("Phone \u2194 Android TV", null, h0.v_2.c(h0.v_2.f, 0.84f), U0.s_2.V(9), null, N0.k_2.C,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    composer.q(true)
                }
            }
            else -> {
                val composer = p1 as O.p_2
                if ((0xb and (p2 as Number).toInt()) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 15f)
                    L.M0_2.a(icon, null, iconModifier, 0L, composer, 432, 8)
                }
            }
        }
        return Unit
    }
}
