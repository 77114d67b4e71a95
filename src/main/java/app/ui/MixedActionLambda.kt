/*
 * Bundles five unrelated callbacks behind one two-argument function, chosen by branch, and casts
 * its four captured values differently in each. Branches 0, 3 and the default forward to
 * composables with fixed change masks. Branch 1 parses the zip extended timestamp extra field into
 * three Long references, and branch 2 reacts to a connection-reset message. Branch 4 animates a
 * 0..1 value tied to one transition state and lays out the fourth lambda under it. Because first
 * to fourth are cast per branch, a caller must pair its values with the branch that expects their
 * types.
 */
package app.ui

import O.*
import android.content.Context
import app.ui.screens.ConnectionScreen
import app.ui.screens.Containers
import app.ui.screens.Messages
import app.ui.screens.Pickers
import com.google.android.gms.internal.ads.ts
import java.io.IOException
import kotlin.jvm.internal.Ref
import a0.*
import q.*
import Y7.*
import androidx.compose.material3.Shapes
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

class MixedActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val branch: Int
) : (Any?, Any?) -> Any? {

    constructor(first: Any?, second: Any?, third: Any?, fourth: Function<*>?, marker: Int, branch: Int) :
        this(first, second, third, fourth, branch)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = p1 as O.p_2
                // Branch 0 reads first to fourth as the four arguments of L.d1_2.a and passes the
                // fixed mask f0(385); p2 is not read.
                val changed = O.d_2.f0(385)
                L.d1_2.a(first as L.o0_2?, second as Shapes?, third as L.D3_2?, fourth as W.b_2?, composer, changed)
            }
            1 -> {
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // Extended timestamp extra field
                if (headerId == 21589) {
                    // The size needed is 1 flag byte plus 4 per timestamp present: flags 3 gives
                    // 1, then 5, then 9; flags 7 needs 13; flags 2 alone gives 1 + 4 = 5.
                    var requiredSize = 1L
                    // The length is checked before the flag byte is read, so an empty field fails
                    // without reading from source.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = first as Y7.F_2
                    val flags = source.readByte().toInt()
                    val hasModified = (flags and 1) == 1
                    val hasAccess = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    if (hasModified) {
                        requiredSize = 5L
                    }
                    if (hasAccess) {
                        requiredSize += 4L
                    }
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Timestamps are read in modified, access, created order, matching bits 0, 1
                    // and 2. Each value from source.c() is multiplied by 1000, and a reference
                    // keeps its old value when its bit is clear.
                    if (hasModified) {
                        (second as Ref.ObjectRef<Long?>).element = source.c() * 1000L
                    }
                    if (hasAccess) {
                        (third as Ref.ObjectRef<Long?>).element = source.c() * 1000L
                    }
                    if (hasCreated) {
                        (fourth as Ref.ObjectRef<Long?>).element = source.c() * 1000L
                    }
                }
            }
            2 -> {
                // The message is always shown first, whatever the flag.
                val resetBoth = p1 as Boolean
                val message = p2 as String
                Messages.show(first as Context?, message)
                // On a reset of both sides, second is cleared and the ConnectionScreen flag in
                // fourth is set to false. Otherwise third.F0("tv_connect") runs only when A0
                // matches the message against "Connect" or "Pair" with its third argument true.
                if (resetBoth) {
                    (second as Y.t_2).clear()
                    ConnectionScreen.setFlag(fourth as O.a0_2?, false)
                } else if (L7.h_2.A0(message, "Connect", true) || L7.h_2.A0(message, "Pair", true)) {
                    (third as app.remote.Y0_2).F0("tv_connect")
                }
            }
            3 -> {
                val composer = p1 as O.p_2
                // Branch 3 forwards first to fourth to Pickers.OptionPicker as its four arguments,
                // with the fixed mask f0(3143).
                val changed = O.d_2.f0(3143)
                Pickers.OptionPicker(
                    first as String?,
                    second as List<*>?,
                    third as String?,
                    fourth as ((Any?) -> Any?)?,
                    composer,
                    changed
                )
            }
            4 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Animates a 0..1 value for this state and applies it through a graphics layer
                    val specProvider = D.H0_2(second as q.m0_2?, 12)
                    val converter = q.o0_2.a
                    val transition = first as q.h0_2
                    val current = transition.c()
                    composer.W(-438678252)
                    val target = third
                    // Each endpoint is 1.0f only for the state equal to third. If the transition
                    // is currently at third and heads elsewhere, the value animates from 1 to 0;
                    // the reverse gives 0 to 1.
                    val initialValue = if (current == target) 1.0f else 0.0f
                    composer.q(false)
                    val targetState = transition.d.value
                    composer.W(-438678252)
                    val targetValue = if (targetState == target) 1.0f else 0.0f
                    composer.q(false)
                    val animated = q.l0_2.b(
                        transition,
                        initialValue,
                        targetValue,
                        specProvider.invoke(transition.f(), composer, 0) as q.B_2,
                        converter,
                        composer,
                        0
                    )
                    val modifier = a0.n_2.a
                    // The layer block is rebuilt and stored with g0 only when f(animated) returns
                    // true or M() returns O.l_2.a; otherwise the block stored on an earlier pass
                    // is reused.
                    val changed = composer.f(animated)
                    var layerBlock: Any? = composer.M()
                    if (changed || layerBlock == O.l_2.a) {
                        layerBlock = M.P_2(animated, 1)
                        composer.g0(layerBlock)
                    }
                    val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as (Any?) -> Any?)
                    composer.X(733328855)
                    val measurePolicy = w.o_2.f(a0.b_2.w, false, composer, 0)
                    composer.X(-1323940314)
                    val keyHash = composer.P_3
                    val localMap = composer.m()
                    val factory = z0.j_2.b
                    val modifierContent = W.b_2(-1586257396, D.H0_2(layered, 15), true)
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
                    // The box's modifier content runs before fourth, which receives third, the
                    // state this value is tied to.
                    modifierContent.invoke(O.C0_2(composer), composer, 0)
                    composer.X(2058660585)
                    (fourth as W.b_2).invoke(target, composer, 0)
                    // These four q calls close, innermost first, the groups opened by
                    // X(2058660585), a0(), X(-1323940314) and X(733328855); the two W/q(false)
                    // pairs above are already closed.
                    composer.q(false)
                    composer.q(true)
                    composer.q(false)
                    composer.q(false)
                }
            }
            else -> {
                val composer = p1 as O.p_2
                // The default branch forwards first to fourth to Containers.ContentContainer with
                // the fixed mask f0(1).
                val changed = O.d_2.f0(1)
                Containers.ContentContainer(
                    first as C6.r_2?,
                    second as a0.q_2?,
                    third as LazyLayoutPrefetchState?,
                    fourth as ((Any?, Any?) -> Any?)?,
                    composer,
                    changed
                )
            }
        }
        return Unit
    }
}
