/*
 * Packs several composable bodies into one two-argument function object. A constructor fixes
 * lambdaId, packedValue and captured, and invoke(composer, Int bits) switches on lambdaId to run
 * one body. Ids 0 to 5 each have their own body, and any other id runs the MediaItem body. Each
 * body casts captured to its own type, so pairing an id with the wrong object throws
 * ClassCastException only when invoke runs. Every body except id 3 first tests the Int bits and
 * composer.D() and, when both hold, calls only composer.Q().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import O.*
import L.M0_2
import L.j1_2
import L.w3
import androidx.compose.foundation.layout.LayoutWeightElement
import com.example.domain.model.MediaItem
import com.google.android.gms.internal.ads.ts
import favorites.FavoriteState
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import options.SwitchOption
import options.ToggleOption
import a0.*
import h0.*
import L.*

class MultiContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    // Selects which composable body this lambda runs.
    val lambdaId: Int

    // A color or a size, packed into a long.
    val packedValue: Long
    // Each id casts this to its own type: a0.q_2 for 0, FavoriteState for 1, A.i_2 for 2 and 3,
    // ToggleOption for 4, SwitchOption for 5, and MediaItem for any other id.
    val captured: Any

    // Always selects body 3, which hands packedValue and onClick to U0.v_2.U.
    constructor(packedValue: Long, onClick: A.i_2, flags: Int) : super(2) {
        lambdaId = 3
        this.packedValue = packedValue
        captured = onClick
    }

    // Always selects body 0, which reads packedValue as a width and height pair unless it equals
    // the constant tested there.
    constructor(packedValue: Long, modifier: a0.q_2) : super(2) {
        lambdaId = 0
        this.packedValue = packedValue
        captured = modifier
    }

    // General form, with captured first; the caller must match captured to the cast that the
    // chosen id performs.
    constructor(captured: Any, packedValue: Long, lambdaId: Int) : super(2) {
        this.lambdaId = lambdaId
        this.captured = captured
        this.packedValue = packedValue
    }

    // o must be the O.p_2 composer and o1 a Number; each branch that completes returns Unit.
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Weight for the LayoutWeightElement built in bodies 2, 4 and 5.
        val weight = 1.0f
        // Base modifier that bodies 1, 2, 4 and 5 extend; body 0 extends captured instead.
        val modifier = a0.n_2.a
        val packedValue = this.packedValue
        val captured = this.captured
        when (lambdaId) {
            0 -> {
                val composer = o as O.p_2
                // Body 0 masks with 3, while the other bodies mask with 0xb. For example, o1 = 6
                // gives 6 and 3 = 2, so with D() true only Q() runs; o1 = 7 gives 3, so the body
                // runs.
                if (((o1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else if (packedValue != 9205357640488583168L) {
                    composer.W(1828881000)
                    val width = U0.i_2.b(packedValue)
                    val height = U0.i_2.a(packedValue)
                    val sizedModifier =
                        androidx.compose.foundation.layout.c_2.m(captured as a0.q_2, width, height, 0.0f, 0.0f, 12)
                    val measurePolicy = w.o_2.e(a0.b_2.x, false)
                    // The key and locals are read before a0() so they can be written into the node
                    // after it opens.
                    val compositeKey = composer.P_3
                    val locals = composer.m()
                    val materialized = a0.a_2.c(composer, sizedModifier)
                    val constructor = z0.j_2.b
                    composer.a0()
                    // With O_3 set, l(constructor) receives z0.j_2.b; otherwise j0() is called.
                    // Every node opened in this file makes the same choice.
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, locals, z0.j_2.e)
                    val setCompositeKey = z0.j_2.g
                    // ts.r writes the key only when O_3 is set or M() differs from the key read
                    // before the node. An unchanged key with O_3 false skips it.
                    if (composer.O_3 || composer.M() != compositeKey) {
                        ts.r(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    // Sizing is already on the wrapper, so SizedContent gets a null modifier and 1
                    // here, while the else branch passes captured and 0.
                    SizedContent.render(null, composer, 0, 1)
                    // Each a0() in this file is matched by a later q(true), and each W(...) by one
                    // q(false) on the same path; changing either call breaks the pairing.
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.W(1829217412)
                    SizedContent.render(captured as a0.q_2, composer, 0, 0)
                    composer.q(false)
                }
            }
            1 -> {
                val composer = o as O.p_2
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Favorite state picks both values: z4.b_2.v() with a fixed color, or
                    // y6.a_2.n() with h0.v_2.c applied to packedValue and 0.6f.
                    val isFavorite = (captured as FavoriteState).isFavorite
                    val icon = if (isFavorite) z4.b_2.v() else y6.a_2.n()
                    val tint = if (isFavorite) h0.P_2.d(4293200148L) else h0.v_2.c(packedValue, 0.6f)
                    M0_2.a(icon, "Favorite", androidx.compose.foundation.layout.c_2.o(modifier, 18f), tint, composer, 432, 0)
                }
            }
            2 -> {
                val composer = o as O.p_2
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    // The same 12f is reused for the button's contentPadding, so changing it
                    // changes both.
                    val horizontalPadding = 12f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, horizontalPadding)
                    val alignment = a0.b_2.G
                    val arrangement = w.j_2.a
                    // The outer node opens here and closes at the last q(true) of this body; it
                    // holds the icon, an inner node with both texts, and the button.
                    val rowPolicy = ts.q(10f, alignment, composer, 54)
                    val rowKey = composer.P_3
                    val rowLocals = composer.m()
                    val rowModifier = a0.a_2.c(composer, paddedModifier)
                    val constructor = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.b0(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    O.d_2.b0(composer, rowLocals, setLocals)
                    val setCompositeKey = z0.j_2.g
                    if (composer.O_3 || composer.M() != rowKey) {
                        ts.r(rowKey, composer, rowKey, setCompositeKey)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.b0(composer, rowModifier, setModifier)
                    val icon = a.a_2.s()
                    val iconTint = h0.P_2.d(4294286859L)
                    M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 22f), iconTint, composer, 3504, 0)
                    if (!(1.0f > 0.0)) {
                        val message = r0.a_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // 1.0f never exceeds Float.MAX_VALUE, so weight passes through unchanged.
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    // The inner node reuses the constructor and setter values taken for the outer
                    // node, and gets the weight element as its modifier.
                    val columnPolicy = w.u.a(w.j_2.c, a0.b_2.I, composer, 0)
                    val columnKey = composer.P_3
                    val columnLocals = composer.m()
                    val columnModifier = a0.a_2.c(composer, element)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.M() != columnKey) {
                        ts.r(columnKey, composer, columnKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, columnModifier, setModifier)
                    val titleWeight = N0.k_2.E
                    val titleSize = U0.s_2.V(13)
                    // The title uses packedValue directly as its color; the second text uses
                    // h0.v_2.c(textColor, 0.58f).
                    val textColor = this.packedValue
                    w3.b("Connection lost", null, textColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131026)
                    w3.b("Pending files are held. Resume after both phones are back online.", null,
                        h0.v_2.c(textColor, 0.58f), U0.s_2.V(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131058)
                    // The inner node closes here so the button that follows sits in the outer
                    // node.
                    composer.q(true)
                    val verticalPadding = 8f
                    // verticalPadding 8f feeds C.e_2.b and, with 12f, contentPadding as (12, 8,
                    // 12, 8).
                    val shape = C.e_2.b(verticalPadding)
                    val contentPadding = w.b0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val buttonContent: W.b_2 = ComposableLambdas.connectionButtonContent
                    // captured must be an A.i_2, passed as the button's first argument together
                    // with the shared button content lambda.
                    j1_2.b(captured as A.i_2, null, false, shape, null, null, null, contentPadding, buttonContent, composer, 817889280, 374)
                    // Closes the outer node opened at the start of this body.
                    composer.q(true)
                }
            }
            3 -> {
                val composer = o as O.p_2
                (o1 as Number).toInt()
                // There is no skip test here: U0.v_2.U always runs and gets O.d_2.f0(1) instead of
                // anything derived from o1.
                val changed = O.d_2.f0(1)
                U0.v_2.U(packedValue, captured as A.i_2, composer, changed)
            }
            4 -> {
                val composer = o as O.p_2
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Bodies 4 and 5 share one shape and differ only in numbers: 8f/9f padding,
                    // 5f/6f spacing, 0.58f/0.62f unchecked tint, 17f/18f icon size and 0.7f/0.72f
                    // switch value.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier,
                        1.0f), 8f, 7)
                    val alignment = a0.b_2.G
                    val arrangement = w.j_2.a
                    val rowPolicy = ts.q(5f, alignment, composer, 54)
                    val rowKey = composer.P_3
                    val rowLocals = composer.m()
                    val materialized = a0.a_2.c(composer, rowModifier)
                    val constructor = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, rowPolicy, z0.j_2.f)
                    O.d_2.b0(composer, rowLocals, z0.j_2.e)
                    val setCompositeKey = z0.j_2.g
                    if (composer.O_3 || composer.M() != rowKey) {
                        ts.r(rowKey, composer, rowKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    // captured must be a ToggleOption; its icon, checked, label and
                    // onCheckedChange drive the whole row.
                    val option = captured as ToggleOption
                    val icon = option.icon
                    composer.W(-1705523976)
                    val checked = option.checked
                    val textColor = this.packedValue
                    // A checked option takes field a of the L.o0_2 read through
                    // composer.k(L.q0_2.a); an unchecked one uses h0.v_2.c(textColor, 0.58f).
                    val iconTint = if (checked) (composer.k(L.q0_2.a) as L.o0_2).a else h0.v_2.c(textColor, 0.58f)
                    composer.q(false)
                    M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 17f), iconTint, composer, 432, 0)
                    if (!(1.0f > 0.0)) {
                        val message = r0.a_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val labelSize = U0.s_2.V(10)
                    val labelWeight = N0.k_2.C
                    // The label gets the weight element as its modifier and packedValue as its
                    // color.
                    w3.b(option.label, element, textColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer,
                        199680, 3120, 120784)
                    val switchModifier = U0.d_2.m0(modifier, 0.7f)
                    val onCheckedChange = option.onCheckedChange
                    // Generic types are erased, so this cast only checks for a one-argument
                    // function. A function taking another parameter type fails later, when it is
                    // called.
                    androidx.compose.material3.a_2.a(option.checked, onCheckedChange as (Boolean) -> Unit, switchModifier, false, null, composer, 384, 120)
                    composer.q(true)
                }
            }
            5 -> {
                val composer = o as O.p_2
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier,
                        1.0f), 9f, 7)
                    val alignment = a0.b_2.G
                    val arrangement = w.j_2.a
                    val rowPolicy = ts.q(6f, alignment, composer, 54)
                    val rowKey = composer.P_3
                    val rowLocals = composer.m()
                    val materialized = a0.a_2.c(composer, rowModifier)
                    val constructor = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, rowPolicy, z0.j_2.f)
                    O.d_2.b0(composer, rowLocals, z0.j_2.e)
                    val setCompositeKey = z0.j_2.g
                    if (composer.O_3 || composer.M() != rowKey) {
                        ts.r(rowKey, composer, rowKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    // Same as body 4, but captured must be a SwitchOption.
                    val option = captured as SwitchOption
                    val icon = option.icon
                    composer.W(1533430059)
                    val checked = option.checked
                    val textColor = this.packedValue
                    // The unchecked tint uses 0.62f here, against 0.58f in body 4.
                    val iconTint = if (checked) (composer.k(L.q0_2.a) as L.o0_2).a else h0.v_2.c(textColor, 0.62f)
                    composer.q(false)
                    M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 18f), iconTint, composer, 432, 0)
                    if (!(1.0f > 0.0)) {
                        val message = r0.a_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val labelWeight = N0.k_2.C
                    val labelSize = U0.s_2.V(10)
                    w3.b(option.label, element, textColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer,
                        199680, 3120, 120784)
                    val switchModifier = U0.d_2.m0(modifier, 0.72f)
                    val onCheckedChange = option.onCheckedChange
                    // The same erased cast as in body 4 applies to SwitchOption.onCheckedChange.
                    androidx.compose.material3.a_2.a(option.checked, onCheckedChange as (Boolean) -> Unit, switchModifier, false, null, composer, 384, 120)
                    composer.q(true)
                }
            }
            else -> {
                val composer = o as O.p_2
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Any lambdaId outside 0 to 5 lands here; captured must be a MediaItem, whose
                    // type goes to U0.l_2.k with packedValue.
                    U0.l_2.k((captured as MediaItem).type, packedValue, composer, 0)
                }
            }
        }
        // Values returned by the calls above are dropped; invoke only yields Unit.
        return Unit
    }
}
