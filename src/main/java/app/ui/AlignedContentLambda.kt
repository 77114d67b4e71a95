/*
 * Builds one of two single-child box layouts around a composable content lambda, or turns a
 * connection-reset flag into a user message, depending on the branch fixed at construction.
 * Branches 0 and 1 read p1 as the composer and p2 as a change mask, and differ only in the
 * modifier chain and horizontal alignment. Every other branch reads p1 as a Boolean and forwards a
 * message to content. Every path returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import O.*
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.internal.ads.ts
import a0.*

class AlignedContentLambda(
    val content: (Any?, Any?) -> Any?,
    val branch: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = p1 as O.p_2
                // The box is built unless the low two bits of p2 equal 2 and D() returns true, in
                // which case only Q() is called; for example p2 = 6 gives 6 and 3 = 2, so the Q()
                // path is possible, while p2 = 5 gives 1 and always builds.
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Padded box centred horizontally around the content
                    val padded = androidx.compose.foundation.layout.a_2.i(a0.n_2.a, L.j_2.f)
                    val aligned = padded.k(HorizontalAlignElement(a0.b_2.J))
                    val measurePolicy = w.o_2.e(a0.b_2.w, false)
                    val keyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, aligned)
                    val factory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setHash = z0.j_2.g
                    // The hash step runs only when O_3 is true or M() differs from keyHash, while
                    // the measure policy, local map and modifier are written with b0 on every
                    // pass, each under its matching z0.j_2 key.
                    if (composer.O_3 || composer.M() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    // content is called with the composer and 0 only after all three b0 writes,
                    // and q(true) follows it to pair with the a0() call above.
                    content.invoke(composer, 0)
                    composer.q(true)
                }
            }
            1 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weighted, padded box aligned to the start
                    val padded = androidx.compose.foundation.layout.a_2.i(LayoutWeightElement(1.0f, false), L.j_2.h)
                    val aligned = padded.k(HorizontalAlignElement(a0.b_2.I))
                    val measurePolicy = w.o_2.e(a0.b_2.w, false)
                    val keyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, aligned)
                    val factory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    content.invoke(composer, 0)
                    composer.q(true)
                }
            }
            else -> {
                val bothDevices = p1 as Boolean
                val message = if (bothDevices) "Connection reset on both devices"
                else "Local connection reset. The old session will be rejected on the other device."
                // Both messages reach content with true as the first argument; only the text
                // depends on bothDevices. The default branch of MixedActionLambda reads this same
                // (Boolean, String) pair.
                content.invoke(true, message)
            }
        }
        return Unit
    }
}
