/*
 * Draws text in one of twelve ways picked by variant. These include plain or styled w3.b text, a
 * padded node with an icon and small text, and forwarding calls to U0.v_2.S, U0.v_2.T and
 * U5.f_2.R. Variant 7 draws an icon whose second argument embeds the text, and the last branch is
 * a full-width node with icon, spacer, weighted text and a j1_2.i element. Apart from the
 * forwarding variants, each branch first checks p2 with composer.D() and may call only
 * composer.Q().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.pager

import O.*
import L.j1_2
import L.w3
import O.Y0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import a0.*
import h0.*
import L.*

/** Text-based composable content; [variant] selects how [text] is shown. */
class MediaLabelContent(
    @JvmField val text: String,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The flags argument is dropped; only text and variant are kept.
    constructor(text: String, flags: Int, variant: Int) : this(text, variant)

    // Each branch casts p1 to O.p_2 and p2 to Number, and another type throws ClassCastException.
    // label and this.text are the same string.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = a0.n_2.a
        val label = this.text
        when (variant) {
            0 -> {
                val composer = p1 as O.p_2
                // With p2 masked by 0xb equal to 2 and composer.D() true, only composer.Q() runs
                // and no text is drawn.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val fontWeight = N0.k_2.C
                    // Only the text and the N0.k_2.C weight are set; the remaining style arguments
                    // stay at 0L, null, false or 0.
                    w3.b(this.text, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038)
                }
            }
            1 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 10f, 6f)
                    val alignment = a0.b_2.G
                    val arrangement = w.j_2.a
                    val measurePolicy = ts.q(5f, alignment, composer, 54)
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, padded)
                    val factory = z0.j_2.b
                    // The node opened here is closed by composer.q(true) after the text. The
                    // measure policy, local map, key hash and materialized modifier are set in
                    // between, in this order.
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setCompositeKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    val icon = l4.a_2.a0()
                    // The icon tint and the text color are built from the same constant, so they
                    // match.
                    val iconTint = h0.P_2.d(4279673674L)
                    L.M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 14f), iconTint, composer,
                        3504, 0)
                    val textColor = h0.P_2.d(4279673674L)
                    val fontWeight = N0.k_2.C
                    val fontSize = U0.s_2.V(10)
                    w3.b(this.text, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 200064, 0, 131026)
                    composer.q(true)
                }
            }
            2 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                // Variants 2, 3 and 9 skip the flag check: p2 is only cast. A fixed O.d_2.f0 value
                // goes along with the label, 1 here and in variant 3 and 7 in variant 9.
                U0.v_2.S(label, composer, O.d_2.f0(1))
            }
            3 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                U0.v_2.T(label, composer, O.d_2.f0(1))
            }
            4 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val textColor = h0.v_2.f
                    // The "PAGES" label is drawn smaller and with less horizontal padding.
                    val fontSize = if (label == "PAGES") U0.s_2.V(8) else U0.s_2.V(11)
                    val fontWeight = N0.k_2.E
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier,
                        if (label == "PAGES") 7f else 10f, 8f)
                    w3.b(this.text, padded, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 196992, 0, 131024)
                }
            }
            5 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Every style argument is left at its default.
                    w3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131070)
                }
            }
            6 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Only the font size, V(12), is set.
                    val fontSize = U0.s_2.V(12)
                    w3.b(this.text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062)
                }
            }
            7 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The label is joined into the second argument, so "Kitchen" yields "Play
                    // image on Kitchen". The icon comes from r0.d_2.E() and is drawn with
                    // h0.v_2.f.
                    L.M0_2.a(r0.d_2.E(), "Play image on " + label, null, h0.v_2.f, composer, 3072, 4)
                }
            }
            8 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Uses the same N0.k_2.C weight as variant 0 and adds size V(10).
                    val fontSize = U0.s_2.V(10)
                    val fontWeight = N0.k_2.C
                    w3.b(this.text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 131030)
                }
            }
            9 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                U5.f_2.R(label, composer, O.d_2.f0(7))
            }
            10 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The color is h0.v_2.f passed through h0.v_2.c with 0.5f; no size or weight
                    // is set.
                    val textColor = h0.v_2.c(h0.v_2.f, 0.5f)
                    w3.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 131066)
                }
            }
            else -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Any variant outside 0 to 10, including negative values, lands here.
                    val weight = 1.0f
                    // The node's modifier is c_2.f(modifier, 1.0f) wrapped in a_2.j with 10f, and
                    // its measure policy comes from w.f0_2.b with a0.b_2.G.
                    val padded = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 10f)
                    val alignment = a0.b_2.G
                    val measurePolicy = w.f0_2.b(w.j_2.a, alignment, composer, 48)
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
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setCompositeKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    val icon = l4.a_2.T()
                    val colorSchemeLocal: Y0_2 = L.q0_2.a
                    // The icon tint here and the text color below both read field z of what
                    // composer.k returns for L.q0_2.a, cast to L.o0_2. Any other type there throws
                    // ClassCastException.
                    L.M0_2.a(icon, null, null, (composer.k(colorSchemeLocal) as L.o0_2).z, composer, 48, 4)
                    // A w.b_2.b call with an 8f modifier sits between the icon and the text.
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 8f))
                    if (!(1.0f > 0.0)) {
                        val message = r0.a_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The text gets a LayoutWeightElement with weight 1 and fill true, so it takes
                    // the space the other children leave over.
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val fontSize = U0.s_2.V(10)
                    val textColor = (composer.k(colorSchemeLocal) as L.o0_2).z
                    w3.b(this.text, element, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131056)
                    // j1_2.i is the last child; it runs before composer.q(true) closes the node.
                    j1_2.i(app.media.ui2.Y_2.C, null, false, null, m3.y_2.a, composer, 196614, 30)
                    composer.q(true)
                }
            }
        }
        return Unit
    }
}
