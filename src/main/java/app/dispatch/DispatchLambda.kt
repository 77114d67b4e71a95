/*
 * Routes a one-argument call to one of thirty branches, chosen by the integer selector fixed at
 * construction. Each branch casts both the captured value and the argument to the types it needs.
 * The branches cover drawing callbacks, removing an entry from a tracked reference list, clamped
 * deltas, path checks on media items, counter increments and a locked shutdown of a state holder.
 * Branches share nothing but the captured value, and any selector outside 0 to 28 falls to the
 * last branch.
 */
package app.dispatch

import O.*
import android.os.CancellationSignal
import com.example.domain.model.MediaItem
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import app.media.ui2.ComposeRenderLambda
import render.ValueFactory
import P7.j
import U0.*
import N0.*
import j0.*
import q.*
import x0.*
import h0.*
import G0.*

/** One-argument function whose branch is picked by [selector]; [captured] is the value that branch works on. */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val selector: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    // Every cast is unchecked, so pairing a selector with the wrong argument type throws
    // ClassCastException. Branches that only cause effects return Unit.
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val composeScope = p1 as O.G_2
                return EffectHandle(captured as EffectOwner, 0)
            }
            1 -> {
                // compareAndSet lets only the call that flips the shared pending flag from false
                // to true call j on the captured value. Later calls do nothing until the flag is
                // reset elsewhere.
                if (ApplyScheduler.pending.compareAndSet(false, true)) (captured as P7.d_2).j(kotlin.Unit)
                return kotlin.Unit
            }
            2 -> {
                val drawScope = p1 as j0.d_2
                // The draw scope's canvas goes to the host's optional drawBlock, and nothing is
                // drawn while drawBlock is null.
                val canvas = drawScope.a0().p()
                (captured as LayerHost).drawBlock?.invoke(canvas, drawScope.a0().y as k0.b_2)
                return kotlin.Unit
            }
            3 -> {
                val o = p1 as O0.o_2
                // A pending b on the argument is handed to a once and then cleared, so a repeated
                // call does not apply it again.
                o.b?.let {
                    o.a(it)
                    o.b = null
                }

                val x1 = captured as PdfDocument
                val d1 = x1.references
                // Linear search over the first y slots of w for the slot equal to o. i ends as
                // that index, or -1 when no slot matches or the list is empty. Example: y = 3 with
                // the match at w[1] gives i = 1.
                var i = 0
                val y1 = d1.y
                if (y1 > 0) {
                    val w = d1.w
                    var n = 0
                    while (w[n] as WeakReference<*> as Any? != o) {
                        n++
                        if (n >= y1) {
                            n = -1
                            break
                        }
                    }
                    i = n
                } else {
                    i = -1
                }

                val d2 = x1.references
                // Removal happens only for a found index, so an absent o leaves the list
                // unchanged.
                if (i >= 0) {
                    d2.r(i)
                }

                // onEmpty runs whenever the list is empty after this step, including when o was
                // never present and the list was already empty.
                if (d2.n()) {
                    x1.onEmpty.invoke()
                }

                return kotlin.Unit
            }
            4 -> {
                val canvas = p1 as h0.s_2
                (captured as ComposeRenderLambda).invoke(canvas, null)
                return kotlin.Unit
            }
            5 -> {
                val g1 = p1 as A7.g
                val g2 = captured as A7.h_2
                g2.d()
                // When the argument's collection is empty, the captured c() value is used through
                // f0 instead, or j6.x_2.w when c() returns null.
                var a1: Collection<*> = g1.a
                if (a1.isEmpty()) {
                    val y1 = g2.c()
                    val list1 = if (y1 != null) U0.d_2.f0(y1) else null
                    a1 = (list1 ?: j6.x_2.w) as Collection<*>
                }
                // A collection that is not a List is turned into one with u1 before k is called,
                // and k's result is stored in g1.b.
                val list = a1 as? List<*>
                g1.b = g2.k(list ?: j6.p_2.u1(a1 as Iterable<*>))
                return kotlin.Unit
            }
            6 -> {
                val g1 = p1 as B7.g
                val x1 = captured as A7.x_2
                val b = x1.b
                // Each element of b is mapped with c0(g1) into list1, and z records whether b had
                // any element at all.
                val i1 = j6.r_2.B0(b)
                val list1 = ArrayList<A7.y_2>(i1)
                var z = 0
                for (g2 in b as Iterable<A7.y_2>) {
                    list1.add(g2.c0(g1))
                    z = 1
                }
                // With at least one element, a new A7.x_2 is built from the mapped values with
                // duplicates dropped in first-seen order and is given the mapped a. With none, b()
                // is called on the captured value itself.
                var refined: A7.x_2? = null
                if (z != 0) {
                    val a2 = x1.a
                    val a3 = a2?.c0(g1)
                    list1.isEmpty()
                    val set = LinkedHashSet(list1)
                    set.hashCode()
                    refined = A7.x_2(set)
                    refined.a = a3
                }

                return (refined ?: x1).b()
            }
            7 -> {
                val p = p1 as A7.P_2
                val a1 = p.a
                val x1 = captured as F.u
                val b = p.b
                val e1 = b.e
                // If e already contains a1.b(), the result is x1.m(b) directly. Otherwise a map of
                // projections is built one parameter at a time.
                return if (e1 != null && e1.contains(a1.b())) {
                    x1.m(b)
                } else {
                    val defaultType = a1.k()
                    val linkedHashSet = LinkedHashSet<L6.P_2>()
                    Z4.l0_2.j(defaultType, defaultType, linkedHashSet, e1)
                    val capacity = j6.C_2.O(j6.r_2.B0(linkedHashSet))
                    // The map's initial capacity is O of the set size but never below 16.
                    val mutableMap = LinkedHashMap<Any?, A7.Q_2>(if (capacity < 16) 16 else capacity)
                    for (parameter in linkedHashSet) {
                        // Parameters already in e are projected with A7.a0_2.k. Others go through
                        // x1.n with a value built from e and a1, or from a1 alone when e is null.
                        val projection = if (e1 != null && e1.contains(parameter)) {
                            A7.a0_2.k(parameter, b)
                        } else {
                            val e2 = b.e
                            R3.e_2.g(
                                parameter, b, x1,
                                x1.n(
                                    parameter,
                                    Z6.a_2.a(b, 0, false, if (e2 != null) j6.G_2.F(e2, a1) else U0.j_2.B(a1), null, 47)
                                )
                            )
                        }
                        // Keys come from parameter.t(), so two parameters with equal keys keep
                        // only the later projection.
                        mutableMap.put(parameter.t(), projection)
                    }
                    val substitutor = A7.Y_2(A7.I(mutableMap, 1))
                    val upperBounds = a1.upperBounds
                    val g1 = x1.w(substitutor, upperBounds, b)
                    // A non-empty w must hold exactly one element, or IllegalArgumentException is
                    // thrown. An empty w falls back to x1.m(b).
                    if (!g1.w.isEmpty()) {
                        if (g1.w.E != 1) throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                        j6.p_2.j1(g1) as A7.y_2
                    } else {
                        x1.m(b)
                    }
                }
            }
            8 -> {
                val i_1 = p1 as G0.i_2
                val pointerEventPass = H.L_2.c
                val pointerType = D.Q_2.Cursor
                val a1 = (captured as H.q_2).a()
                // The argument receives the Cursor pointer type together with the captured a()
                // value, under pass c.
                i_1.n(pointerEventPass, H.K_2(pointerType, a1, 2, true))
                return kotlin.Unit
            }
            9 -> {
                val a = (p1 as h0.I).a
                val x1 = captured as x0.r_2
                // f(x1).p is called with the argument's a only while i() is true on the captured
                // value.
                if (x1.i()) {
                    x0.X_2.f(x1).p(x1, a)
                }
                return kotlin.Unit
            }
            10 -> {
                var floatValue = (p1 as Number).toFloat()
                val x1 = captured as D.E0_2
                // The delta is clamped so that a's value after adding it stays between 0 and b's
                // value, and the applied delta is returned. Example: a = 8, b = 10 and delta 5
                // give 13 > 10, so the delta becomes 2 and a ends at 10. A delta of -12 gives -4 <
                // 0, so it becomes -8.
                val g2 = x1.a.g() + floatValue
                val b = x1.b
                val g3 = b.g()
                val g1 = x1.a
                if (g2 > g3) {
                    floatValue = b.g() - g1.g()
                } else if (g2 < 0.0f) {
                    floatValue = -g1.g()
                }
                g1.h(g1.g() + floatValue)
                return floatValue
            }
            11 -> {
                (captured as F.C_2).a(p1 as O0.i_2)
                return kotlin.Unit
            }
            12 -> {
                // Only a non-null throwable cancels the captured CancellationSignal, so a null
                // completion leaves it running.
                if (p1 as Throwable? != null) {
                    (captured as CancellationSignal).cancel()
                }
                return kotlin.Unit
            }
            13 -> {
                val config = p1 as G0.i_2
                val source = captured as G0.f_2
                G0.s_2.e(config, source.a)
                return kotlin.Unit
            }
            // The captured function's result is cast to Float? before it is appended, and any
            // other non-null type throws ClassCastException. The branch returns true.
            14 -> {
                (p1 as MutableList<Any?>).add((captured as z.K_2).invoke() as Float?)
                return true
            }
            15 -> {
                p1 as String
                val counter = (captured as com.google.android.gms.internal.measurement.E1_2).y as AtomicInteger
                // The string argument is only type-checked. The result is the counter's value
                // before it is incremented, so successive calls return consecutive values.
                return counter.getAndIncrement()
            }
            16 -> {
                p1 as g0.c_2
                (captured as H.z_2).invoke()
                return kotlin.Unit
            }
            17 -> {
                val mediaItem = p1 as MediaItem
                val lowercase = mediaItem.path.lowercase()
                // True when z0 accepts the path with "/" or the lowercased path with "file:/", or
                // when the path has a drive-letter form such as "C:\media" or "D:/x".
                return L7.p_2.z0(mediaItem.path, "/", false) || L7.p_2.z0(lowercase, "file:/", false)
                        || Pattern.compile("^[a-zA-Z]:[\\\\/].*")
                    .matcher(mediaItem.path).matches()
            }
            18 -> {
                val mediaItem = p1 as MediaItem
                val paths = captured as Set<*>
                // True only when no file exists at the path and the path is not in the captured
                // set. An empty set skips the lookup, leaving only the file check.
                return (paths.isEmpty() || !paths.contains(mediaItem.path))
                        && !File(mediaItem.path).exists()
            }
            19 -> {
                val c = p1 as L6.c_2
                var z7 = false
                // The class descriptor's name is looked up in K6.d_2.j only when f0() returns 1.
                // Any other value yields false.
                if (c.f0() == 1) {
                    captured as K6.n_2
                    val classDescriptor = c.g_3() as L6.e_2
                    val fqName = m7.d_2.g(classDescriptor)
                    z7 = K6.d_2.j.containsKey(fqName)
                }
                return z7
            }
            20 -> {
                return (captured as ValueFactory).invoke()
            }
            21 -> {
                val drawScope = p1 as h0.S_2
                val floatValue = (captured as q.c_2).d() as Number
                val floatValue2 = floatValue.toFloat()
                val d1 = L.M1_2.d(drawScope, floatValue2)
                val e1 = L.M1_2.e(drawScope, floatValue2)
                // A zero e gives a scale of 1 rather than an infinite or NaN ratio.
                drawScope.h(if (e1 == 0.0f) 1.0f else d1 / e1)
                drawScope.n(L.M1_2.c)
                return kotlin.Unit
            }
            22 -> {
                val drawScope = p1 as h0.S_2
                val x0 = captured as O.X0_2
                val floatValue = x0.value as Number
                val floatValue2 = floatValue.toFloat()
                drawScope.a(floatValue2)
                return kotlin.Unit
            }
            23 -> {
                (p1 as Number).toFloat()
                val density = captured as U0.b_2
                // The result is X(56) on the captured value and does not depend on the argument.
                return density.X(56)
            }
            24 -> {
                val y1 = p1 as L6.y_2
                val i1 = captured as I6.i_2
                return y1.f().h(i1.u())
            }

            25 -> {
                val p = p1 as N0.q_2
                val b = p.b
                val d1 = p.d
                val e1 = p.e
                val c5 = p.c
                // Copies the argument with its first field set to null and b, c, d and e kept,
                // then returns w of the captured value's a result for that copy.
                val p2 = N0.q_2(
                    null,
                    b,
                    c5,
                    d1,
                    e1
                )
                val l1 = captured as N0.e_2
                return l1.a(p2).w
            }
            26 -> {
                p1 as Throwable?
                O.B_2.x.removeFrameCallback(captured as FrameTicker)
                return kotlin.Unit
            }
            27 -> {
                val e1 = p1 as Throwable?
                val e2 = CancellationException("Recomposer effect job completed")
                e2.initCause(e1)
                val x1 = captured as O.x0_2
                // The check of c and the state change happen as one step while holding the lock on
                // b.
                synchronized(x1.b) {
                    val c = x1.c
                    // With c present, the state moves to ShuttingDown, c receives the exception, o
                    // is cleared and a selector-27 CapturedLambda carrying the original cause is
                    // registered on c. Without c, the exception is stored in d and the state moves
                    // straight to ShutDown.
                    if (c != null) {
                        val state = x1.r
                        val shuttingDown = O.r0_2.ShuttingDown
                        state.h(null, shuttingDown)
                        c.b(e2)
                        x1.o = null
                        c.J(CapturedLambda(x1, 27, e1))
                    } else {
                        x1.d = e2
                        val state = x1.r
                        val shutDown = O.r0_2.ShutDown
                        state.h(null, shutDown)
                    }
                }
                return kotlin.Unit
            }
            28 -> {
                (captured as O.u).v(p1)
                return kotlin.Unit
            }
            else -> {
                val c0 = p1 as A7.c0_2
                var z = false
                // True only when A7.c_2.j rejects c0 and g() yields an L6.P_2 whose g_3() differs
                // from the captured value. Every other case gives false.
                if (!A7.c_2.j(c0)) {
                    val g1 = c0.s().g()
                    if (g1 is L6.P_2 && g1.g_3() != captured as y7.q_2) {
                        z = true
                    }
                }
                return z
            }
        }
    }
}
