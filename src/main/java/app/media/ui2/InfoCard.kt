/*
 * Emits a row holding a white 26-sized icon, a weighted column with the title over a dimmer,
 * smaller subtitle, and, when showIcon is true, a 20-sized tinted trailing icon. The row and the
 * column are each set up by the same sequence: read the key hash and local map, compute the
 * materialized modifier, call a0(), then l(nodeFactory) or j0() depending on O_3, and store
 * policy, local map, key hash and modifier through b0 with their setters. Children are emitted
 * between that setup and a matching q(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import O.*
import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import a0.*
import h0.*

/**
 * Card content: an icon, a title with a subtitle, and an optional trailing icon.
 */
class InfoCard(
    val icon: n0.f_2,
    val showIcon: Boolean,
    val title: String,
    val subtitle: String
) : Lambda<Unit>(3), Function3<w.x_2, O.p_2, Int, Unit> {

    override fun invoke(cardScope: w.x_2, composer: O.p_2, changed: Int) {
        // With changed = 0x10 the masked value is 16 and, if composer.D() is true, only Q() runs;
        // with 0x11 the mask gives 17, so the content is emitted.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifierCompanion = a0.n_2.a
            val fillWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
            // The same 12f goes into a_2.j on the row modifier and into w.g for the row policy, so
            // editing it changes both.
            val spacing = 12f
            val rowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, spacing)
            val rowPolicy = w.f0_2.b(w.g(spacing), a0.b_2.G, composer, 54)
            val rowKeyHash = composer.P_3
            val rowLocalMap = composer.m()
            val rowMaterialized = a0.a_2.c(composer, rowModifier)
            val nodeFactory = z0.j_2.b
            composer.a0()
            if (composer.O_3) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = z0.j_2.f
            O.d_2.b0(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = z0.j_2.e
            O.d_2.b0(composer, rowLocalMap, setLocalMap)
            val setKeyHash = z0.j_2.g
            // ts.r is only called when O_3 is true or the hash from M() differs from the one read
            // before this node.
            if (composer.O_3 || composer.M() != rowKeyHash) {
                ts.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = z0.j_2.d
            O.d_2.b0(composer, rowMaterialized, setModifier)
            val white = h0.v_2.f
            val iconModifier = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 26f)
            L.M0_2.a(icon, null, iconModifier, white, composer, 3504, 0)
            val weight = 1.0f
            // The weight must be above zero and is capped at Float.MAX_VALUE; 1.0f passes both
            // checks unchanged.
            if (!(1.0f > 0.0)) {
                val message = r0.a_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val columnPolicy = w.u.a(w.g(3f), a0.b_2.I, composer, 6)
            val columnKeyHash = composer.P_3
            val columnLocalMap = composer.m()
            val columnMaterialized = a0.a_2.c(composer, element)
            composer.a0()
            if (composer.O_3) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
            O.d_2.b0(composer, columnLocalMap, setLocalMap)
            if (composer.O_3 || composer.M() != columnKeyHash) {
                ts.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            O.d_2.b0(composer, columnMaterialized, setModifier)
            val titleWeight = N0.k_2.E
            val titleSize = U0.s_2.V(13)
            L.w3.b(title, null, white, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
            // The subtitle takes the white color through h0.v_2.c with 0.68f and a size of 10,
            // against the title's 13.
            val subtitleColor = h0.v_2.c(white, 0.68f)
            val subtitleSize = U0.s_2.V(10)
            L.w3.b(subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 3456, 3120, 120818)
            // This q(true) pairs with the column's a0(); the last q(true) pairs with the row's.
            composer.q(true)
            // The W and q(false) pair wraps the optional icon whether or not it is emitted.
            composer.W(991158473)
            if (showIcon) {
                val trailingIcon = n4.d_2.g()
                val trailingTint = h0.P_2.d(4287033260L)
                L.M0_2.a(trailingIcon, null, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 20f), trailingTint, composer, 3504, 0)
            }
            composer.q(false)
            composer.q(true)
        }
    }
}
