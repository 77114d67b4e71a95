/*
 * Emits a padded column whose children are, in order, an optional leading slot, an optional
 * trailing text slot, an optional footer slot and an always-present label box aligned to the end.
 * Each optional slot sits in its own W(...)/q(false) group and is emitted only when its lambda is
 * non-null. Leading and footer are wrapped in AlignedContentLambda branches 0 and 1. Two a0()
 * calls, one for the column and one for the label box, are matched by the two q(true) calls at the
 * end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import O.*
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.google.android.gms.internal.ads.ts
import a0.*

class LabeledColumnLambda(
    val leading: ((Any?, Any?) -> Any?)?,
    val trailing: ((Any?, Any?) -> Any?)?,
    val footer: ((Any?, Any?) -> Any?)?,
    val color1: Long,
    val color2: Long,
    val color3: Long,
    val color4: Long,
    val label: W.b_2?
) : (O.p_2, Int) -> Unit {
    override fun invoke(composer: O.p_2, changed: Int) {
        // Same guard as the other lambdas: only Q() runs when the low two bits of changed are 2
        // and D() is true.
        if ((changed and 3) == 2 && composer.D()) {
            composer.Q()
        } else {
            val padded = androidx.compose.foundation.layout.a_2.i(a0.n_2.a, L.j_2.e)
            val columnPolicy = w.u.a(w.j_2.c, a0.b_2.I, composer, 0)
            val keyHash = composer.P_3
            val localMap = composer.m()
            val materialized = a0.a_2.c(composer, padded)
            val factory = z0.j_2.b
            composer.a0()
            if (composer.O_3) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            // The z0.j_2 setter keys, like factory above, are kept in locals so the label box
            // below reuses them instead of reading them again.
            val setMeasurePolicy = z0.j_2.f
            O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = z0.j_2.e
            O.d_2.b0(composer, localMap, setLocalMap)
            val setHash = z0.j_2.g
            if (composer.O_3 || composer.M() != keyHash) {
                ts.r(keyHash, composer, keyHash, setHash)
            }
            val setModifier = z0.j_2.d
            O.d_2.b0(composer, materialized, setModifier)

            composer.W(-1924971291)
            val leadingContent = leading
            if (leadingContent != null) {
                // Leading content is placed under a value built from color1 through L.z0_2.a.a,
                // with AlignedContentLambda branch 0 as the body.
                O.d_2.a(
                    L.z0_2.a.a(h0.v_2(color1)),
                    W.c_2.b(934657765, AlignedContentLambda(leadingContent, 0), composer),
                    composer,
                    56
                )
            }
            composer.q(false)

            composer.W(-1924961479)
            val trailingContent = trailing
            if (trailingContent != null) {
                val textStyle = L.E3_2.a(N.e_2.c, composer)
                // leadingContent is captured here even when it is null, since this block depends
                // only on trailing being non-null.
                val trailingLambda = W.c_2.b(434448772, A0.h0_2(leadingContent, 2, trailingContent), composer)
                M.v_2.a(color2, textStyle, trailingLambda, composer, 384)
            }
            composer.q(false)

            composer.W(-1924936431)
            val footerContent = footer
            if (footerContent != null) {
                val textStyle = L.E3_2.a(N.e_2.e, composer)
                // Footer uses AlignedContentLambda branch 1, the weighted box, with color3 and the
                // style from N.e_2.e.
                val footerLambda = W.c_2.b(-796843771, AlignedContentLambda(footerContent, 1), composer)
                M.v_2.a(color3, textStyle, footerLambda, composer, 384)
            }
            composer.q(false)

            // Label box aligned to the end of the column
            val element = HorizontalAlignElement(a0.b_2.K)
            val boxPolicy = w.o_2.e(a0.b_2.w, false)
            val boxKeyHash = composer.P_3
            val boxLocalMap = composer.m()
            val boxModifier = a0.a_2.c(composer, element)
            composer.a0()
            if (composer.O_3) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            O.d_2.b0(composer, boxPolicy, setMeasurePolicy)
            O.d_2.b0(composer, boxLocalMap, setLocalMap)
            if (composer.O_3 || composer.M() != boxKeyHash) {
                ts.r(boxKeyHash, composer, boxKeyHash, setHash)
            }
            O.d_2.b0(composer, boxModifier, setModifier)
            val labelStyle = L.E3_2.a(N.C_2.LabelLarge, composer)
            // label may be null and is passed to M.v_2.a as it is, so the box is emitted even
            // without a label.
            M.v_2.a(color4, labelStyle, label, composer, 0)
            // The first q(true) pairs with the label box's a0(), the second with the column's a0()
            // near the top.
            composer.q(true)
            composer.q(true)
        }
    }
}
