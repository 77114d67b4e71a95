/*
 * Runs one of several bodies behind a single three-argument function, chosen by the kind fixed at
 * construction, with captured supplying the object that body needs. Most bodies take an O.p_2 in
 * p2 and an Int in p3. They also share one caching pattern: they read comp.M(), and when it
 * returns the O.l_2.a marker or comp.f or comp.h reports a changed key, they build a new value and
 * pass it to comp.g0. Kind 1 wraps its cached F0_2 entry in a new instance of kind 0, so those two
 * kinds work as a pair. Kinds 0 and 11 take a scope, a measurable and U0.a_2 constraints instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import O.*
import g0.*
import n0.*
import D.F0_2
import D.G0_2
import D.r0_2
import D.z0_2
import L.M0_2
import L.j1_2
import L.u2_2
import L.w3
import O.X0_2
import com.example.domain.model.MediaItem
import com.google.android.gms.internal.ads.ts
import app.documents.TransferState
import kotlin.jvm.internal.Lambda
import screens.ButtonCallbackHolder
import app.media.ui2.DefaultAction
import app.media.ui2.slots.ListComposables
import screens.MediaCardComposables
import app.media.ui2.RemoteCommand
import app.media.ui2.ThemePalette
import app.transfer.BraroMexTransferBatch
import app.transfer.TransferStatus
import U0.*
import a0.*
import h0.*
import x0.*
import I0.*
import N0.*
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo

// Several three-argument lambdas merged into one class; [kind] picks the body that runs.
class ComposeLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any kind other than 0 through 14 falls to the last branch, which expects p1 to be an O.C0_2.
     * Every branch casts its arguments without checking them, so an argument of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        4 -> {
            // Takes the a field out of the g0.c_2 wrappers in p1 and p3 and puts each into a fresh
            // g0.c_2 before forwarding, with p2 converted to Float. The result of captured is
            // dropped and Unit is returned.
            val meas = (p1 as g0.c_2).a
            val cs = (p2 as Number).toFloat()
            val loc = (p3 as g0.c_2).a
            @Suppress("UNCHECKED_CAST")
            val cb = captured as Function3<Any?, Any?, Any?, Any?>
            cb(g0.c_2(meas), cs, g0.c_2(loc))
            Unit
        }
        3 -> {
            val m = p1 as a0.q_2
            val comp = p2 as O.p_2
            @Suppress("UNUSED_VARIABLE")
            val bit = p3 as Int
            comp.W(1980580247)
            val d = comp.k(A0.I0_2.f) as U0.b_2
            // This holder is built only when comp.M() yields the O.l_2.a marker, with no change
            // key, so it is created once and then shared by both functions built below.
            var size = comp.M()
            if (size === O.l_2.a) {
                size = O.d_2.Q(U0.n_2(0L), O.U_2.B)
                comp.g0(size)
            }
            val sz = size as O.a0_2
            val ts = captured as TextFieldSelectionManager
            val changed = comp.h(ts)
            var center = comp.M()
            // Rebuilt when comp.h reports that the captured manager changed. The 14 passed here is
            // what tells this A.l_2 apart from the 13 that kind 2 passes.
            if (changed || center === O.l_2.a) { center = A.l_2(ts, 14, sz); comp.g0(center) }
            val centerFn = center as Function0<*>
            val densityChanged = comp.f(d)
            var sizeCallback = comp.M()
            // Depends on density d and the shared size holder, so it is rebuilt only on first run
            // or when comp.f(d) reports a change. Kind 2 passes 1 here instead of 3.
            if (densityChanged || sizeCallback === O.l_2.a) { sizeCallback = H.g0_2(d, sz, 3); comp.g0(sizeCallback) }
            val sizeFn = sizeCallback as Function1<*, *>
            val spec: q.o_2 = H.V_2.a
            val result = a0.a_2.a(m, z0_2(centerFn, sizeFn))
            // Closes the comp.W call at the start of this branch. Each branch that calls W closes
            // with q(false) before returning.
            comp.q(false)
            result
        }
        2 -> {
            // Same steps as kind 3, keyed instead on a captured H.b0_2 and using the constants 13
            // and 1 in place of 14 and 3.
            val m = p1 as a0.q_2
            val comp = p2 as O.p_2
            @Suppress("UNUSED_VARIABLE")
            val bit = p3 as Int
            comp.W(-1914520728)
            val d = comp.k(A0.I0_2.f) as U0.b_2
            var size = comp.M()
            if (size === O.l_2.a) {
                size = O.d_2.Q(U0.n_2(0L), O.U_2.B)
                comp.g0(size)
            }
            val sz = size as O.a0_2
            val ps = captured as H.b0_2
            val resolved = comp.h(ps)
            var cur = comp.M()
            if (resolved || cur === O.l_2.a) { cur = A.l_2(ps, 13, sz); comp.g0(cur) }
            val centerFn = cur as Function0<*>
            val densityChanged = comp.f(d)
            var cachedDelta = comp.M()
            if (densityChanged || cachedDelta === O.l_2.a) { cachedDelta = H.g0_2(d, sz, 1); comp.g0(cachedDelta) }
            val snapDelta = cachedDelta as Function1<*, *>
            val spec: q.o_2 = H.V_2.a
            val result = a0.a_2.a(m, z0_2(centerFn, snapDelta))
            comp.q(false)
            result
        }
        0 -> {
            val scope = p1 as x0.J_2
            val measured = p2 as x0.G_2
            val constraints = (p3 as U0.a_2).a
            // f packs two sizes into one Long: the high 32 bits feed the width and the low 32 bits
            // feed the height. For example, 0x0000006400000032 gives 100 and 50, and each is
            // passed to r0.d_2.o with the matching pair of constraint bounds.
            val minSize = (captured as F0_2).f
            val minWidth = r0.d_2.o((minSize shr 32).toInt(), U0.a_2.j(constraints), U0.a_2.h(constraints))
            val minHeight = r0.d_2.o((minSize and 0xffffffffL).toInt(), U0.a_2.i(constraints), U0.a_2.g(constraints))
            // Measures with constraints rebuilt from minWidth and minHeight, then reports the
            // placeable's w and x as the layout size.
            val placeable = measured.A(U0.a_2.a(constraints, minWidth, 0, minHeight, 0, 10))
            scope.u(placeable.w, placeable.x, j6.y_2.w, G0_2(placeable, 0))
        }
        1 -> {
            val m = p1 as a0.q_2
            val comp = p2 as O.p_2
            @Suppress("UNUSED_VARIABLE")
            val bit = p3 as Int
            comp.W(1582736677)
            val d = comp.k(A0.I0_2.f) as U0.b_2
            val fr = comp.k(A0.I0_2.i) as N0.d_2
            val ac = comp.k(A0.I0_2.l) as U0.p_2
            val st = captured as I0.J_2
            // Uses or rather than ||, so comp.f runs for both st and ac every time, even when the
            // first call already reports a change.
            val styleChanged = comp.f(st) or comp.f(ac)
            var effectiveStyle = comp.M()
            if (styleChanged || effectiveStyle === O.l_2.a) {
                effectiveStyle = n4.d_2.u(st, ac)
                comp.g0(effectiveStyle)
            }
            val styleA = effectiveStyle as I0.J_2
            val flags = comp.f(fr) or comp.f(styleA)
            var cached = comp.M()
            if (flags || cached === O.l_2.a) {
                val spanStyle = styleA.a
                val family = spanStyle.f
                // A missing weight, style or synthesis falls back to N0.k_2.z, 0 or 1, so the
                // lookup below gets non-null arguments.
                val canonicalWeight = spanStyle.c ?: N0.k_2.z
                val canonicalStyle = spanStyle.d?.a ?: 0
                val canonicalSynthesis = spanStyle.e?.a ?: 1
                cached = (fr as N0.e_2).b(family, canonicalWeight, canonicalStyle, canonicalSynthesis)
                comp.g0(cached)
            }
            val rr = cached as X0_2
            var fp = comp.M()
            // Created only on first run. Later runs update this same F0_2 in place rather than
            // replacing it.
            if (fp === O.l_2.a) {
                val current = rr.value
                val entry = F0_2()
                entry.a = ac
                entry.b = d
                entry.c = fr
                entry.d = st
                entry.e = current
                entry.f = r0_2.b(st, d, fr)
                fp = entry
                comp.g0(fp)
            }
            val sb2 = fp as F0_2
            val typeface = rr.value
            // ac is compared by identity and the other four fields by equality. Any difference
            // rewrites all five fields and recomputes f, which kind 0 reads as its packed size.
            val weighted = ac !== sb2.a || d != sb2.b || fr != sb2.c || styleA != sb2.d || typeface != sb2.e
            if (weighted) {
                sb2.a = ac
                sb2.b = d
                sb2.c = fr
                sb2.d = styleA
                sb2.e = typeface
                sb2.f = r0_2.b(styleA, d, fr)
            }
            val entryChanged = comp.h(sb2)
            var measure = comp.M()
            if (entryChanged || measure === O.l_2.a) {
                // The measure lambda is kind 0 of this class holding a reference to sb2, so it
                // sees later in-place updates to sb2 without being rebuilt.
                measure = ComposeLambda(sb2, 0)
                comp.g0(measure)
            }
            val modifier2 = androidx.compose.ui.layout.a_2.b(a0.n_2.a, measure as Function3<*, *, *, *>)
            comp.q(false)
            modifier2
        }
        5 -> {
            val unit2 = p1 as w.h0_2
            val comp = p2 as O.p_2
            val bit = p3 as Int
            // With bit 16, 16 and 0x51 is 16, so when comp.D() is also true the label is skipped
            // and comp.Q() runs. Bit 17 gives 17, so the label is drawn. Only a PAUSED status
            // shows Resume; every other status shows Pause.
            if ((bit and 0x51) == 16 && comp.D()) comp.Q() else {
                val src = captured as BraroMexTransferBatch
                val label = if (src.status == TransferStatus.PAUSED) "Resume" else "Pause"
                w3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070)
            }
            Unit
        }
        6 -> {
            val modifier = p1 as a0.q_2
            val comp = p2 as O.p_2
            val bit = p3 as Int
            // When the bits under 0xE are zero, 4 or 2 is merged in depending on comp.f(modifier).
            // For bit 16 with comp.f false, 16 or 2 is 18, and 18 and 0x5b is 18, so the button is
            // skipped when comp.D() is true. With comp.f true, 20 and 0x5b is 16, so the button is
            // drawn.
            if (((if ((bit and 0xE) == 0) (bit or (if (comp.f(modifier)) 4 else 2)) else bit) and 0x5b) == 18 && comp.D()) comp.Q() else {
                val app = androidx.compose.foundation.layout.c_2.h(modifier, 52)
                val align = C.e_2.b(10)
                val bg = h0.v_2.f
                // The border color is the background color h0.v_2.f passed through h0.v_2.c with
                // 0.28f, and the border is passed to j1_2.k together with
                // ThemePalette.buttonContent.
                val border = U0.j_2.a(h0.v_2.c(bg, 0.28f), 1)
                val appStrings = L.D_2.e(0L, bg, 0L, comp, 13)
                val content = ThemePalette.buttonContent
                j1_2.k(captured as A.l_2, app, false, align, appStrings, border, null, content, comp, 806879232, 420)
            }
            Unit
        }
        7 -> {
            val unit = p1 as x.a_2
            val comp = p2 as O.p_2
            val bit = p3 as Int
            if (((bit and 0x51) != 16) || !comp.D()) {
                // The icon is built only while the static y6.a_2.d is null and is then stored
                // there, so later calls from any instance reuse the same vector.
                var icon = y6.a_2.d
                if (icon == null) {
                    val x = n0.e_2("Filled.Compress", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = n0.H_2.a
                    val color = h0.v_2.b
                    val wrapped = h0.X_2(color)
                    val pb = O.m0_2(2)
                    pb.j(8.0f, 19.0f)
                    pb.g(3.0f)
                    pb.o(3.0f)
                    pb.g(2.0f)
                    pb.o(-3.0f)
                    pb.g(3.0f)
                    pb.i(-4.0f, -4.0f)
                    pb.i(-4.0f, 4.0f)
                    pb.c()
                    pb.j(16.0f, 4.0f)
                    pb.g(-3.0f)
                    pb.h(13.0f, 1.0f)
                    pb.g(-2.0f)
                    pb.o(3.0f)
                    pb.h(8.0f, 4.0f)
                    J.a_2.r(pb, 4.0f, 4.0f, 4.0f, -4.0f)
                    pb.j(4.0f, 9.0f)
                    pb.o(2.0f)
                    pb.g(16.0f)
                    I1.a_2.s(pb, 20.0f, 9.0f, 4.0f, 9.0f)
                    // Two paths go into x: the first from the O.m0_2 builder and the second from
                    // an explicit node list. Both use the same color h0.v_2.b wrapped in h0.X_2.
                    n0.e_2.a(x, pb.w, 0, wrapped)
                    val wrapped2 = h0.X_2(color)
                    val list = ArrayList<Any>(32)
                    list.add(MoveTo(4.0f, 12.0f))
                    list.add(RelativeHorizontalTo(16.0f))
                    list.add(RelativeVerticalTo(2.0f))
                    list.add(HorizontalTo(4.0f))
                    list.add(n0.j_2.c)
                    n0.e_2.a(x, list, 0, wrapped2)
                    icon = x.b()
                    y6.a_2.d = icon
                }
                val snap = captured as O.e0_2
                val pf = ts.i(snap.g(), "Q")
                comp.W(-1499603964)
                var compress = comp.M()
                // Only the O.l_2.a marker triggers a rebuild here, with no key on snap, so the
                // ButtonCallbackHolder made on first run is reused afterwards.
                if (compress === O.l_2.a) {
                    compress = ButtonCallbackHolder(snap, 0)
                    comp.g0(compress)
                }
                val fn = compress as Function0<*>
                comp.q(false)
                U5.f_2.V(384, comp, pf, icon, fn)
            } else comp.Q()
            Unit
        }
        8 -> {
            val unit = p1 as w.h0_2
            val comp = p2 as O.p_2
            val bit = p3 as Int
            if (((bit and 0x51) != 16) || !comp.D()) {
                val cmd = captured as RemoteCommand
                val app = androidx.compose.foundation.layout.c_2.o(a0.n_2.a, 16)
                val state = cmd.label
                // cmd.label is passed both as the icon's second argument and as the visible text
                // beneath it.
                M0_2.a(cmd.icon, state, app, 0L, comp, 384, 8)
                val textSize = J.a_2.e(a0.n_2.a, 4, comp, 10)
                w3.b(cmd.label, null, 0L, textSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, comp, 3072, 3072, 122870)
            } else comp.Q()
            Unit
        }
        9 -> {
            val unit = p1 as w.x_2
            val comp = p2 as O.p_2
            val bit = p3 as Int
            if (((bit and 0x51) != 16) || !comp.D()) {
                val app = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f), 24)
                val alignment = a0.b_2.J
                val arrangement = w.j_2.a
                val enter = w.u.a(w.g(14), alignment, comp, 54)
                val hash = comp.P_3
                val mod = comp.m()
                val compose = a0.a_2.c(comp, app)
                val factory = z0.j_2.b
                comp.a0()
                if (comp.O_3) comp.l(factory) else comp.j0()
                O.d_2.b0(comp, enter, z0.j_2.f)
                O.d_2.b0(comp, mod, z0.j_2.e)
                val setHash = z0.j_2.g
                // ts.r receives the hash read at the start of the branch, together with setHash,
                // when comp.O_3 is true or when comp.M() differs from that hash.
                if (comp.O_3 || comp.M() != hash) {
                    ts.r(hash, comp, hash, setHash)
                }
                O.d_2.b0(comp, compose, z0.j_2.d)
                val doc = captured as TransferState
                // A null error selects the progress view. Any non-null error selects the failure
                // view with its clear action instead.
                if (doc.error == null) {
                    comp.W(1326255456)
                    val white = h0.v_2.f
                    u2_2.a(5, 0, 438, 24, white, 0L, comp, androidx.compose.foundation.layout.c_2.o(a0.n_2.a, 62))
                    val bold = N0.k_2.E
                    w3.b("Opening document on TV", null, white, U0.s_2.V(22), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 200070, 0, 131026)
                    val message = doc.message
                    // Shows the fixed text Preparing document when L7.p_2.t0(message) returns
                    // true, and otherwise shows the message itself.
                    w3.b(if (L7.p_2.t0(message)) "Preparing document" else message, null, h0.v_2.c(white, 0.72f), U0.s_2.V(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, comp, 3456, 3120, 120818)
                    comp.W(1326255912)
                    val cacheCancel = comp.f(doc)
                    var recyclerMeasure = comp.M()
                    // The cancel callback is rebuilt whenever comp.f(doc) reports a change, so the
                    // holder follows the current TransferState.
                    if (cacheCancel || recyclerMeasure === O.l_2.a) {
                        recyclerMeasure = ButtonCallbackHolder(doc, 2)
                        comp.g0(recyclerMeasure)
                    }
                    val cb = recyclerMeasure as Function0<*>
                    comp.q(false)
                    u2_2.b(cb,
                            U5.f_2.L0(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f), 8), C.e_2.b(99)),
                            0L, 0L, 0, 0.0f, null, comp, 0, 124)
                    // progress is multiplied by 100 and truncated before it is passed to r0.d_2.o
                    // with bounds 0 and 100. For example, a progress of 0.456 gives 45, which is
                    // shown with a percent sign.
                    val label = Z1.n_2.i(r0.d_2.o((doc.progress * 100).toInt(), 0, 100), "%")
                    val faded = h0.v_2.c(white, 0.72f)
                    val medium = N0.k_2.C
                    w3.b(label, null, faded, U0.s_2.V(12), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 200064, 0, 131026)
                    comp.q(false)
                } else {
                    comp.W(1326256249)
                    val icon = n4.d_2.h()
                    val color = h0.P_2.d(4294747557L)
                    M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(a0.n_2.a, 48), color, comp, 3504, 0)
                    val white = h0.v_2.f
                    val bold = N0.k_2.E
                    w3.b("Document could not open", null, white, U0.s_2.V(21), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 200070, 0, 131026)
                    val faded = h0.v_2.c(white, 0.72f)
                    val center = T0.i_2(3)
                    w3.b(doc.error, null, faded, 0L, null, null, null, 0L, null, center, 0L, 0, false, 0, 0, null, comp, 384, 0, 130554)
                    val good = ListComposables.textButtonContent
                    j1_2.b(DefaultAction.clearTransfer, null, false, null, null, null, null, null, good, comp, 805306368, 510)
                    comp.q(false)
                }
                // Runs after either branch, so both the progress and the failure view end with the
                // same call.
                comp.q(true)
            } else comp.Q()
            Unit
        }
        10 -> {
            val unit = p1 as w.x_2
            val comp = p2 as O.p_2
            val bit = p3 as Int
            if (((bit and 0x51) != 16) || !comp.D()) {
                // Passes the captured item straight to U0.l_2.j together with fixed alignment, the
                // captured modifier and MediaCardComposables.imageContent.
                val item = captured as MediaItem
                val alignment = x0.i_2.a
                val arrangement: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
                val modifier = MediaCardComposables.imageContent
                U0.l_2.j(item, arrangement, alignment, modifier, comp, 3504, 0)
            } else comp.Q()
            Unit
        }
        11 -> {
            val scope = p1 as x0.J_2
            // Unlike kind 0, measures with the incoming constraints unchanged and reports the
            // measured w and x as the size. It hands layoutResult and the captured p.r_2 to
            // O7.c_2.
            val layoutResult = (p2 as x0.G_2).A((p3 as U0.a_2).a)
            val width = layoutResult.w
            val height = layoutResult.x
            val state = captured as p.r_2
            scope.u(width, height, j6.y_2.w, O7.c_2(layoutResult, 25, state))
        }
        12 -> {
            val comp = p1 as q.d0_2
            val comp2 = p2 as O.p_2
            val bit = p3 as Int
            // Only opens and closes with W and q(false), then returns captured cast to q.m0_2. p1
            // and p3 are only cast.
            comp2.W(438406499)
            comp2.q(false)
            captured as q.m0_2
        }
        13 -> {
            val m = p1 as a0.q_2
            val comp = p2 as O.p_2
            val bit = p3 as Int
            comp.W(-1608161351)
            val key = captured as Function1<*, *>
            val changed = comp.f(key)
            var rem = comp.M()
            // The w.y_2 wrapper is rebuilt only when comp.f(key) reports that the captured
            // function changed. Kind 14 follows the same steps with WindowInsets and w.S_2.
            if (changed || rem === O.l_2.a) {
                rem = w.y_2(key)
                comp.g0(rem)
            }
            val modifier = rem as w.y_2
            comp.q(false)
            modifier
        }
        14 -> {
            val modifier = p1 as a0.q_2
            val comp = p2 as O.p_2
            val bit = p3 as Int
            comp.W(-1415685722)
            val key = captured as WindowInsets
            val changed = comp.f(key)
            var rem = comp.M()
            if (changed || rem === O.l_2.a) {
                rem = w.S_2(key)
                comp.g0(rem)
            }
            val scope = rem as w.S_2
            comp.q(false)
            scope
        }
        else -> {
            // Takes the a field of the O.C0_2 in p1 and makes its X, M, O_3 and q calls on that
            // object, using comp only for P_3 and for a0.a_2.c.
            val unit = (p1 as O.C0_2).a
            val comp = p2 as O.p_2
            val bit = p3 as Int
            val hash = comp.P_3
            val modifier = a0.a_2.c(comp, captured as a0.q_2)
            unit.X(509942095)
            O.d_2.b0(unit, modifier, z0.j_2.d)
            val setHash = z0.j_2.g
            if (unit.O_3 || unit.M() != hash) {
                ts.r(hash, unit, hash, setHash)
            }
            unit.q(false)
            Unit
        }
    }
}
