/*
 * Two-argument composable lambda that takes a composer and a changed-flags number; screen picks
 * one of three bodies for one document entry. Screen 0 emits a box with an icon chosen by the
 * entry's category. Screen 1 emits one text built from the display name and a fixed note. Any
 * other value emits a padded column with the PDF icon, a fixed "PDF" label and the display name.
 * Each body can call composer.Q() instead of emitting anything, and invoke returns Unit in every
 * case.
 */
package app.media.ui2

import O.*
import app.ui.CardDecor
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import a0.*
import app.media.ui2.TvDocumentEntry as DocumentEntry

class DocumentPreviewContent(
    @JvmField val icon: DocumentEntry,
    @JvmField val screen: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (screen) {
            0 -> {
                val composer = composerArg as O.p_2
                // The skip test keeps only bits 0, 1 and 3 of changed. For changed = 2 the masked
                // value is 2, so composer.D() is consulted; for changed = 3 or 10 the masked value
                // is 3 or 10, so the box is always emitted.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val alignment = a0.b_2.A
                    val modifier = a0.n_2.a
                    val boxPolicy = w.o_2.e(alignment, false)
                    // Emit the box layout node
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val factory = z0.j_2.b
                    // The composer.O_3 flag decides whether l(factory) or j0() runs. It also makes
                    // ts.r run below without comparing composer.M() to the key hash captured
                    // before a0().
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, boxPolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    val entry = icon
                    // The local category's name is used when both local and its category are
                    // non-null; otherwise remote must be non-null, and an entry with neither
                    // throws NullPointerException. For example, local null with remote type "WORD"
                    // gives "WORD".
                    val category = entry.local?.category?.name ?: entry.remote!!.type
                    // Matching is exact and case-sensitive, so "pdf" or an unlisted value such as
                    // "ZIP" falls through to n4.d_2.h().
                    val categoryIcon = when (category) {
                        "PDF" -> l4.a_2.X()
                        "TEXT" -> a.a_2.A()
                        "WORD" -> CardDecor.wordIcon()
                        "EXCEL" -> W1.a_2.v()
                        "POWERPOINT" -> z4.b_2.D()
                        else -> n4.d_2.h()
                    }
                    // The fourth argument is the same constant for every category, so only the
                    // icon differs between kinds of document.
                    L.M0_2.a(categoryIcon, null, null, h0.P_2.d(0xFF22D3EEL), composer, 3120, 4)
                    composer.q(true)
                }
            }
            1 -> {
                val composer = composerArg as O.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // J.a_2.g receives the display name and a sentence that starts with two
                    // newlines. Its result is the only text this branch emits, whatever the
                    // entry's category.
                    L.w3.b(
                        J.a_2.g(icon.displayName(), "\n\nLumio will save this PDF in TV storage, then open it here."),
                        null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 2, false, 5, 0, null,
                        composer, 0, 3120, 120830,
                    )
                }
            }
            else -> {
                val composer = composerArg as O.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = a0.n_2.a
                    // The column gets this modifier, built from c_2.c and 18f. The plain a0.n_2.a
                    // modifier is kept for sizing the icon and for the two w.b_2.b calls below.
                    val padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 18f)
                    val alignment = a0.b_2.J
                    val columnPolicy = w.u.a(w.j_2.e, alignment, composer, 54)
                    // Emit the column layout node
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, padded)
                    val factory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    // Unlike screen 0, this branch ignores the entry's category: the icon is
                    // always l4.a_2.X() and the label is always "PDF".
                    val pdfIcon = l4.a_2.X()
                    val iconTint = h0.P_2.d(0xFFE53935L)
                    L.M0_2.a(
                        pdfIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.o(modifier, 70f),
                        iconTint, composer, 3504, 0,
                    )
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 13f))
                    val labelColor = h0.P_2.d(0xFF1E293BL)
                    val labelWeight = N0.k_2.E
                    L.w3.b(
                        "PDF",
                        null, labelColor, U0.s_2.V(18),
                        null, labelWeight,
                        null, 0L, null, null, 0L,
                        0,
                        false, 0, 0, null, composer,
                        200070, 0, 131026,
                    )
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 8f))
                    L.w3.b(
                        icon.displayName(),
                        null, h0.P_2.d(0xFF334155L), U0.s_2.V(10), null,
                        null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                        composer, 3456, 3120, 120818,
                    )
                    composer.q(true)
                }
            }
        }
        return Unit
    }
}
