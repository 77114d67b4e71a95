/*
 * Implements one two-argument function object whose invoke dispatches on index to 30 branches, all
 * sharing the single state holder. Branch 0 is the only branch that assigns state.value directly,
 * storing an origin derived from two U0.m_2 values. Every other branch reads state.value and casts
 * it to the type that branch needs: a composable lambda, a nullable String, a String or a Boolean.
 * A caller must therefore pair each index with a state of the matching type, or the cast throws.
 * The remaining branches take a composer and an Int of bits, call Q() when the bit test passes,
 * and otherwise emit text, icons, text fields or buttons whose handlers wrap the same state.
 */
package app.ui

import O.*
import app.media.ui2.StateResetLambda as StateChangeAction
import android.window.BackEvent
import callbacks.BottomSheetSlot
import com.google.android.gms.internal.ads.ts
import app.transfer.StateUpdateAction
import kotlin.jvm.internal.Lambda
import app.media.ui2.ColorTokens
import app.media.ui2.PrefKeys
import app.media.ui2.ProfileToggleOptionList
import app.media.ui2.ProfileToggleOptions
import app.media.ui2.SettingsComposables
import app.media.ui2.SettingsToggleOptions
import app.media.ui2.StateResetLambda
import app.media.ui2.StateUpdater
import ui.pager.TransitionSpecs
import T0.*
import a0.*
import h0.*
import U0.*
import n0.*
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo

/**
 * Composable content lambdas that share one class; [index] selects which one runs.
 */
class HomeSectionsLambda(val state: O.a0_2, val index: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * a1 and a2 are untyped, and each branch casts them itself. Branch 0 expects two U0.m_2 values
     * and every other branch expects an O.p_2 and a Number, so a mismatch raises
     * ClassCastException. Any index outside 0 to 28 falls to the final else branch.
     */
    override fun invoke(a1: Any?, a2: Any?): Any? {
        when (index) {
            0 -> {
                val first = a1 as U0.m_2
                val second = a2 as U0.m_2
                val menuConstant = L.h1_2.a
                // The x factor is computed only when second.a is below first.c; otherwise it is 0.
                val right = second.a
                val left = first.c
                // Relative position of the overlap centre along each axis
                val xOverlap = if (right < left) {
                    val rightCurrent = second.c
                    val leftCurrent = first.a
                    // When second.c is at or before first.a, the x factor is set to 1. A zero
                    // span, where second.c equals second.a, yields 0, so the division below never
                    // has a zero divisor.
                    if (rightCurrent <= leftCurrent) 1.0f
                    else if (rightCurrent - right == 0) 0.0f
                    else {
                        // The integer midpoint of the overlap is divided by second's span from a
                        // to c. Example: first a=0, c=100 and second a=50, c=150 give center
                        // (50+100)/2 = 75 and (75-50)/100 = 0.25. The midpoint uses integer
                        // division, so an odd sum is truncated before the float divide.
                        val center = (Math.max(leftCurrent, right) + Math.min(left, rightCurrent)) / 2
                        (center - right).toFloat() / (rightCurrent - second.a)
                    }
                } else 0.0f
                val top = second.b
                val bottom = first.d
                // The y factor mirrors x with fields b and d, but its zero check and its divisor
                // use second.a() rather than a difference of two fields.
                val yOverlap = if (top < bottom) {
                    val bottomCurrent = second.d
                    val topCurrent = first.b
                    if (bottomCurrent <= topCurrent) 1.0f
                    else if (second.a() == 0) 0.0f
                    else {
                        val center = (Math.max(topCurrent, top) + Math.min(bottom, bottomCurrent)) / 2
                        (center - top).toFloat() / second.a()
                    }
                } else 0.0f
                // The two factors go to h0.P_2.i, and the result is wrapped in h0.Y_2 before it is
                // stored into state.value.
                val origin = h0.P_2.i(xOverlap, yOverlap)
                state.value = h0.Y_2(origin)
            }
            1 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // Only bits 0 and 1 are tested here. When they equal 2 and composer.D() is true,
                // Q() is called and nothing else runs. Example: bits 6 gives 6 and 3 = 2, so the
                // check passes, while bits 3 fails it.
                if ((bits and 3) == 2 && composer.D()) composer.Q()
                else {
                    // The values built here are written to the composer below in a fixed order:
                    // policy, then map, then element.
                    val modifier = G0.k_2.a(a0.n_2.a, false, L.I.D)
                    val policy = w.o_2.e(a0.b_2.w, false)
                    val currentComposition = composer.P_3
                    val map = composer.m()
                    val element = a0.a_2.c(composer, modifier)
                    val fs = z0.j_2.b
                    // The branch calls l(fs) when O_3 is set and j0() otherwise. All b0 writes and
                    // the content lambda come after that call and before the closing q(true).
                    composer.a0()
                    if (composer.O_3) composer.l(fs) else composer.j0()
                    // b0 is called with key objects from z0.j_2: f for policy and e for map. Key d
                    // is used for element, which is written last, after the optional ts.r call.
                    O.d_2.b0(composer, policy, z0.j_2.f)
                    O.d_2.b0(composer, map, z0.j_2.e)
                    val sc = z0.j_2.g
                    // ts.r runs when O_3 is set, or when M() returns something other than the P_3
                    // value read before a0(). currentComposition is captured early so this
                    // comparison uses the value from before these calls.
                    if (composer.O_3 || composer.M() != currentComposition) {
                        ts.r(currentComposition, composer, currentComposition, sc)
                    }
                    // After element is written, state.value must hold an (O.p_2, Int) -> Unit. It
                    // is invoked with 0 as its bits argument, and q(true) follows it.
                    O.d_2.b0(composer, element, z0.j_2.d)
                    (state.value as (O.p_2, Int) -> Unit).invoke(composer, 0)
                    composer.q(true)
                }
            }
            2 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // The 0xb mask also tests bit 3, so bits 10 (binary 1010) fails here even though
                // 10 and 3 equals 2. The text style is N0.k_2.C only when state.value is null and
                // N0.k_2.z otherwise. Branches 3 and 4 apply the same rule for "favorites" and
                // "recent". Example: state.value "recent" gives z here and in branch 3, and C in
                // branch 4.
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else L.w3.b("All PDFs", null, 0L, U0.s_2.V(12), null, if (state.value as String? == null) N0.k_2.C else N0.k_2.z, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131030)
            }
            3 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else L.w3.b("Favorites", null, 0L, U0.s_2.V(12), null, if ((state.value as String?) == "favorites") N0.k_2.C else N0.k_2.z, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131030)
            }
            4 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else L.w3.b("Recently opened", null, 0L, U0.s_2.V(12), null, if ((state.value as String?) == "recent") N0.k_2.C else N0.k_2.z, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131030)
            }
            5 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    // The W key and the M()/g0 pair guard creation of the click action. A new
                    // action is made only when M() returns the O.l_2.a marker, and it is then
                    // handed to g0. Any other value from M() is cast to () -> Unit and used
                    // instead, and q(false) follows either way.
                    composer.W(-148051305)
                    val action = when (val existing = composer.M()) {
                        // StateChangeAction is an import alias of StateResetLambda. Branches 5, 6,
                        // 8 and 10 therefore build the same class as branches 19, 20, 21, 23 and
                        // 25, only with different second arguments.
                        O.l_2.a -> { val newAction: () -> Unit = StateChangeAction(state, 12); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    // The action and a content spec from TransitionSpecs go to L.j1_2.l. Among
                    // branches 5, 6, 8 and 10, only the spec and the action's second argument
                    // differ.
                    L.j1_2.l(action, null, false, null, null, null, TransitionSpecs.exitShakeSpec, composer, 805306374, 510)
                }
            }
            6 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(-238390177)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateChangeAction(state, 14); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, TransitionSpecs.exitRotateSpec, composer, 805306374, 510)
                }
            }
            7 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    // state.value must be a Boolean here. true takes the icon from z4.b_2.r(), and
                    // false builds or reuses the outlined icon below.
                    val icon = if (state.value as Boolean) {
                        z4.b_2.r()
                    } else {
                        // The outlined bookmark icon is built once and cached
                        var cached = y6.a_2.b
                        // A null y6.a_2.b triggers the build. Once the field is assigned, every
                        // later false case returns the stored icon without rebuilding.
                        if (cached == null) {
                            val builder = n0.e_2("Filled.BookmarkBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = n0.H_2.a
                            val fill = h0.X_2(h0.v_2.b)
                            val path = I1.a_2.e(17.0f, 3.0f, 7.0f, 3.0f)
                            path.e(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                            path.h(5.0f, 21.0f)
                            path.i(7.0f, -3.0f)
                            path.i(7.0f, 3.0f)
                            path.h(19.0f, 5.0f)
                            path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.c()
                            path.j(17.0f, 18.0f)
                            path.i(-5.0f, -2.18f)
                            path.h(7.0f, 18.0f)
                            I1.a_2.r(path, 7.0f, 5.0f, 10.0f, 13.0f)
                            // The finished path is added to the builder with the fill made from
                            // h0.v_2.b. builder.b() then yields the icon that is stored in
                            // y6.a_2.b.
                            n0.e_2.a(builder, path.w, 0, fill)
                            cached = builder.b()
                            y6.a_2.b = cached
                        }
                        cached
                    }
                    // Both outcomes are passed to L.M0_2.a with the same description, "Bookmark
                    // page".
                    L.M0_2.a(icon, "Bookmark page", null, 0L, composer, 48, 12)
                }
            }
            8 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(-1904711271)
                    val action = when (val existing = composer.M()) {
                        // This follows the same creation rule as branch 5, with 20 as the action's
                        // second argument and enterRotateSpec as the spec.
                        O.l_2.a -> { val newAction: () -> Unit = StateChangeAction(state, 20); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, TransitionSpecs.enterRotateSpec, composer, 805306374, 510)
                }
            }
            9 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // Unlike the other branches, this one returns as soon as Q() is called, because
                // the layout code below is not inside an else.
                if ((bits and 0xb) == 2 && composer.D()) {
                    composer.Q()
                    return Unit
                }
                // This is the same composer sequence as branch 1. Here the policy comes from
                // w.u.a, element uses the bare a0.n_2.a modifier, and the content is written
                // inline instead of coming from state.
                val policy = w.u.a(w.j_2.c, a0.b_2.I, composer, 0)
                val currentComposition = composer.P_3
                val map = composer.m()
                val element = a0.a_2.c(composer, a0.n_2.a)
                val fs = z0.j_2.b
                composer.a0()
                if (composer.O_3) composer.l(fs) else composer.j0()
                O.d_2.b0(composer, policy, z0.j_2.f)
                O.d_2.b0(composer, map, z0.j_2.e)
                val sc = z0.j_2.g
                if (composer.O_3 || composer.M() != currentComposition) {
                    ts.r(currentComposition, composer, currentComposition, sc)
                }
                O.d_2.b0(composer, element, z0.j_2.d)
                // The message is emitted first, then w.b_2.b, then the text field. q(true) comes
                // only after all three.
                L.w3.b("Text extraction is unavailable. You can navigate directly to a page.", null, 0L, U0.s_2.V(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062)
                w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(a0.n_2.a, 10))
                // state.value must be a non-null String here; a null value fails the cast.
                val queryText = state.value as String
                composer.W(656654383)
                val onQueryChange = when (val existing = composer.M()) {
                    // The change handler is a BottomSheetSlot over the same state, created under
                    // the same M()/g0 rule as the click actions.
                    O.l_2.a -> { val newLambda: (String) -> Unit = BottomSheetSlot(state, 9); composer.g0(newLambda); newLambda }
                    else -> existing
                } as (String) -> Unit
                composer.q(false)
                L.j2_2.a(queryText, onQueryChange, null, false, null, TransitionSpecs.exitPanSpec, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468)
                composer.q(true)
            }
            10 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(-1904708387)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateChangeAction(state, 25); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, TransitionSpecs.exitRotateSpec, composer, 805306374, 510)
                }
            }
            11 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // Branch 11 only forwards to the composable lambda in state.value. Branch 12 wraps
                // an index-11 instance around the same state, so the lambda it shows is the one
                // stored there.
                if ((bits and 3) == 2 && composer.D()) composer.Q()
                else (state.value as (O.p_2, Int) -> Unit).invoke(composer, 0)
            }
            12 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // W.c_2.b receives the key -533674951 and a new HomeSectionsLambda with index 11.
                // Its result is passed, with a G0.k_2.a modifier, to U1.a_2.g.
                if ((bits and 3) == 2 && composer.D()) composer.Q()
                else U1.a_2.g(G0.k_2.a(a0.n_2.a, false, Y0.b_2.x), W.c_2.b(-533674951, HomeSectionsLambda(state, 11), composer), composer, 48)
            }
            13 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // Like branch 11, this branch invokes the stored lambda with 0.
                if ((bits and 3) == 2 && composer.D()) composer.Q()
                else {
                    val local = Y0.j_2.a
                    (state.value as (O.p_2, Int) -> Unit).invoke(composer, 0)
                }
            }
            14 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(669146569)
                    val action = when (val existing = composer.M()) {
                        // Branches 14 to 18 build StateUpdateAction instead of StateResetLambda,
                        // under the same creation rule.
                        O.l_2.a -> { val newAction: () -> Unit = StateUpdateAction(state, 12); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, TransitionSpecs.exitRotateSpec, composer, 805306374, 510)
                }
            }
            15 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(-572577346)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateUpdateAction(state, 14); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, SettingsComposables.composableLambda18, composer, 805306374, 510)
                }
            }
            16 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    // The field shows state.value. Its handler is a BottomSheetSlot with second
                    // argument 22, built under the W(-981043259) key.
                    val queryText = state.value as String
                    composer.W(-981043259)
                    val onQueryChange = when (val existing = composer.M()) {
                        O.l_2.a -> { val newLambda: (String) -> Unit = BottomSheetSlot(state, 22); composer.g0(newLambda); newLambda }
                        else -> existing
                    } as (String) -> Unit
                    composer.q(false)
                    U1.a_2.f(queryText, onQueryChange, "Family Movies", androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f), 0L, false, null, null, null, 0.0f, null, composer, 3504, 2032)
                }
            }
            17 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(396604933)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateUpdateAction(state, 27); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, ColorTokens.token11, composer, 805306374, 510)
                }
            }
            18 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(-807745005)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateUpdateAction(state, 29); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, ColorTokens.token21, composer, 805306374, 510)
                }
            }
            19 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(1558074952)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateResetLambda(state, 0); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, ProfileToggleOptions.CANCEL_DIALOG_BUTTON, composer, 805306374, 510)
                }
            }
            20 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(445646104)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateResetLambda(state, 5); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, SettingsToggleOptions.NOT_NOW_BUTTON, composer, 805306374, 510)
                }
            }
            21 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(1092303600)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateResetLambda(state, 6); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, ProfileToggleOptionList.CANCEL_PLAIN_TEXT_BUTTON, composer, 805306374, 510)
                }
            }
            22 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // The true and false outcomes open different W keys, -1231479358 and -1231479202,
                // and each is paired with its own q(false). state.value must be a Boolean.
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else if (state.value as Boolean) {
                    composer.W(-1231479358)
                    L.u2_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.o(a0.n_2.a, 18))
                    composer.q(false)
                } else {
                    composer.W(-1231479202)
                    L.M0_2.a(C6.I.y(), "Refresh TVs", androidx.compose.foundation.layout.c_2.o(a0.n_2.a, 19), 0L, composer, 432, 8)
                    composer.q(false)
                }
            }
            23 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(1733715035)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateResetLambda(state, 12); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, PrefKeys.doneTextButtonLambda, composer, 805306374, 510)
                }
            }
            24 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // A null state.value shows the fallback text "Add music"; any other String is
                // shown as is.
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else L.w3.b(state.value as String? ?: "Add music", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            25 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    composer.W(1733736887)
                    val action = when (val existing = composer.M()) {
                        O.l_2.a -> { val newAction: () -> Unit = StateResetLambda(state, 23); composer.g0(newAction); newAction }
                        else -> existing
                    } as () -> Unit
                    composer.q(false)
                    L.j1_2.l(action, null, false, null, null, null, PrefKeys.cancelButtonLambda, composer, 805306374, 510)
                }
            }
            26 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else {
                    val queryText = state.value as String
                    val modifier = androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f)
                    composer.W(1733735926)
                    val onQueryChange = when (val existing = composer.M()) {
                        // StateUpdater is cast to (String) -> Unit when created, so this handler
                        // has the same shape as those in branches 9 and 16.
                        O.l_2.a -> { val newLambda: (String) -> Unit = StateUpdater(state, 3) as (String) -> Unit; composer.g0(newLambda); newLambda }
                        else -> existing
                    } as (String) -> Unit
                    composer.q(false)
                    L.j2_2.a(queryText, onQueryChange, modifier, false, null, null, PrefKeys.writeCaptionLabelLambda, null, null, null, null, null, false, 0, 2, null, null, composer, 12583344, 817889280, 7733112)
                }
            }
            27 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // Branches 27, 28 and else each draw one letter: "B", "I" or "U". A true
                // state.value colours it with h0.P_2.d(4278248842L), and false uses h0.v_2.f. The
                // other style arguments differ per letter: N0.k_2.E here, N0.i_2(1) for "I" and
                // T0.j_2.c for "U".
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else L.w3.b("B", null, if (state.value as Boolean) h0.P_2.d(4278248842L) else h0.v_2.f, 0L, null, N0.k_2.E, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x30006, 0, 131034)
            }
            28 -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else L.w3.b("I", null, if (state.value as Boolean) h0.P_2.d(4278248842L) else h0.v_2.f, 0L, N0.i_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131050)
            }
            else -> {
                val composer = a1 as O.p_2
                val bits = (a2 as Number).toInt()
                // Because this is the else branch, index 29 and any index above 28 or below 0
                // render "U".
                if ((bits and 0xb) == 2 && composer.D()) composer.Q()
                else L.w3.b("U", null, if (state.value as Boolean) h0.P_2.d(4278248842L) else h0.v_2.f, 0L, null, null, null, 0L, T0.j_2.c, null, 0L, 0, false, 0, 0, null, composer, 100663302, 0, 130810)
            }
        }
        // invoke returns Unit on every path, including the early return in branch 9.
        return Unit
    }
}
