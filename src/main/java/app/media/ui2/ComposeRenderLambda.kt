/*
 * Packs several unrelated callbacks into one two-argument function object. The integer mode fixed
 * at construction picks the body, which casts target, p1 and p2 to the types that body expects.
 * Modes 0 and 2 hand text to L.w3.b, and 1 and 4 re-call other code with a fixed changed value.
 * Mode 3 compares two p.t_2 states, 5 and 6 feed drag input into launched work, and 7 to 9 turn a
 * packed size into an offset; any other mode runs a draw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import O.*
import app.editor.model.Text as TextLayer
import app.tv.TvSaveInfo
import com.google.android.gms.internal.ads.ts
import T0.*
import a0.*
import g0.*
import h0.*
import z0.*
import t0.*
import q.*
import t.*
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.text.style.ResolvedTextDirection

class ComposeRenderLambda(
    @JvmField val target: Any?,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Secondary form that discards its first argument and swaps mode and target into primary
     * order, so (0, 3, x) builds the same object as (x, 3).
     */
    constructor(ignored: Int, mode: Int, target: Any?) : this(target, mode)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p1 as O.p_2
                // Only composer.Q() runs when p2 masked by 0xb equals 2 and composer.D() is true;
                // p2 = 6 gives 6 and 0xb = 2, while p2 = 3 gives 3, so the text is built.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val layer = target as TextLayer
                    val text = layer.value
                    val color = h0.P_2.c(layer.colorArgb)
                    val fontSize = U0.s_2.V(24)
                    val fontWeight = if (layer.bold) N0.k_2.E else N0.k_2.z
                    val decoration = if (layer.underline) T0.j_2.c else T0.j_2.b
                    // Maps the alignment ordinal to the value wrapped by T0.i_2: ordinal 0 gives
                    // 1, ordinal 1 gives 3, ordinal 2 keeps the default 2, and any further ordinal
                    // throws A4.r_2(0).
                    var textAlign = 2
                    val ordinal = layer.alignment.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw A4.r_2(0)
                            }
                        } else {
                            textAlign = 3
                        }
                    } else {
                        textAlign = 1
                    }
                    val modifier = a0.n_2.a
                    val background: Number? = layer.backgroundArgb
                    val backgroundColor = if (background != null) h0.P_2.c(background.toInt()) else h0.v_2.i
                    val spacing = 8f
                    L.w3.b(
                        text,
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.b(modifier, backgroundColor, C.e_2.b(spacing)),
                            spacing,
                            4f
                        ),
                        color, fontSize, N0.i_2(if (layer.italic) 1 else 0), fontWeight, null, 0L, decoration,
                        T0.i_2(textAlign), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130240
                    )
                }
                Unit
            }
            1 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                // p2 is cast only as a type check and its value is ignored; a fixed 49 goes
                // through O.d_2.f0 before U0.s_2.g is called with target.
                val changed = O.d_2.f0(49)
                U0.s_2.g(target as O2.w_2, composer, changed)
                Unit
            }
            2 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val info = target as TvSaveInfo
                    L.w3.b(
                        ts.m(StringBuilder(), info.title, "\n\nTellvo will continue saving this file to TV storage."),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, composer,
                        0, 3120, 120830
                    )
                }
                Unit
            }
            3 -> {
                val initial = p1 as p.t_2
                val current = p2 as p.t_2
                val postExit = p.t_2.PostExit
                // Returns true only when both states are PostExit and target's a.c is false; any
                // other combination, including PostExit to PostExit with a.c true, returns false.
                if (initial != postExit || current != postExit || (target as p.E_2).a.c) false else true
            }
            4 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                val changed = O.d_2.f0(1)
                (target as q.J_2).a(changed, composer)
                Unit
            }
            5 -> {
                val change = p1 as t0.s_2
                val delta = (p2 as g0.c_2).a
                val node = target as t.P_2
                // The body runs only when node.M returns true for this change; a rejected change
                // sends nothing.
                if ((node.M as (Any?) -> Any?).invoke(change) as Boolean) {
                    // node.R guards the start-up step, so node.P is created at most once, and
                    // while R stays true later changes skip the launch through N7.D_2.r.
                    if (!node.R) {
                        if (node.P == null) {
                            node.P = n4.d_2.a(Int.MAX_VALUE, 0, 6)
                        }
                        node.R = true
                        N7.D_2.r(node.z0(), null, t.O_2(node, null), 3)
                    }
                    // Each delta component is multiplied by the sign of the matching component of
                    // change.c. A position component of -5 negates that part of the delta, and a
                    // component of 0 zeroes it, before g0.c_2.h combines the result with the
                    // position.
                    val signX = Math.signum(g0.c_2.e(change.c))
                    val position = change.c
                    val signY = Math.signum(g0.c_2.f(position))
                    val adjusted = g0.c_2.h(
                        position,
                        U0.d_2.b(g0.c_2.e(delta) * signX, g0.c_2.f(delta) * signY)
                    )
                    // node.P is read again here because it may have been set just above; if it is
                    // still null, the adjusted value is dropped.
                    val channel = node.P
                    if (channel != null) {
                        channel.j(t.x_2(adjusted))
                    }
                }
                Unit
            }
            6 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val node = target as DragGestureNode
                // Launches t.w0 with the two floats on node.z0() and returns true straight away,
                // without waiting for it.
                N7.D_2.r(node.z0(), null, t.w0(node, x, y, null), 3)
                true
            }
            7 -> {
                val size = (p1 as U0.n_2).a
                p2 as U0.p_2
                // size packs two 32-bit halves in a Long. Mode 7 uses the low half and puts the
                // result in the second slot of U0.l_2.f; mode 9 uses the high half in the first
                // slot. With high 100 and low 50, mode 7 passes 50 and mode 9 passes 100.
                val offset = U0.l_2.f(0, (target as a0.h_2).a(0, (size and 0xffffffffL).toInt()))
                U0.k_2(offset)
            }
            8 -> {
                val size = (p1 as U0.n_2).a
                val direction = p2 as U0.p_2
                val offset = (target as a0.i_2).a(0L, size, direction)
                U0.k_2(offset)
            }
            9 -> {
                val size = (p1 as U0.n_2).a
                val direction = p2 as U0.p_2
                val offset = U0.l_2.f((target as a0.g).a(0, (size shr 32).toInt(), direction), 0)
                U0.k_2(offset)
            }
            else -> {
                val canvas = p1 as h0.s_2
                val graphicsLayer = p2 as k0.b_2
                val coordinator = target as z0.Z_2
                // When coordinator.H.F() is true, the draw runs through the snapshot observer of
                // z0.H_2.a(coordinator.H) with z0.e_2.z and Y_3 is cleared; otherwise nothing is
                // drawn and Y_3 is set.
                if (coordinator.H.F()) {
                    val snapshotObserver = (z0.H_2.a(coordinator.H) as A0.E_2).snapshotObserver
                    snapshotObserver.a(coordinator, z0.e_2.z, NodeDrawLambda(coordinator, canvas, graphicsLayer, 7))
                    coordinator.Y_3 = false
                } else {
                    coordinator.Y_3 = true
                }
                Unit
            }
        }
    }
}
