/*
 * Packs many small callbacks into one class: invoke switches on kind over sixteen numbered
 * branches plus a default, and reads the three captured values with casts fixed by each branch.
 * Most branches treat p1 as an O.p_2 composer and p2 as an Int of flags, emit UI from the captures
 * and return i6.r_2.a. Branch 13 instead takes a pointer change and adds a normalized point to a
 * state list. Branch 15 takes a float scroll position. The default computes grid cell sizes and
 * positions from a density and constraints. A capture of the wrong type for its kind fails with
 * ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.dispatch

import O.*
import L.w3
import A0.E_2
import A0.I0_2
import androidx.compose.ui.platform.UriHandler
import app.media.ui2.LaunchAction
import app.documents.DocumentItem
import app.editor.model.BrushPoint as AnnotationPoint
import app.media.ui2.DialogAction
import app.media.ui2.DialogState
import app.media.ui2.HistoryComposables
import app.media.ui2.HistoryItemAction
import app.media.ui2.PlaylistComposables
import app.media.ui2.SettingsComposables
import app.remote.MediaViewModel
import com.example.domain.model.Playlist
import com.example.domain.model.WatchHistory
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import U0.*
import a0.*
import g0.*
import h0.*
import t0.*
import w.*
import y.*
import t.*
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.node.Owner
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * Lambda body selected by [kind]; the captured values are held in
 * [primary], [secondary] and [tertiary].
 */
class ContentLambda : Lambda<Any?>, w6.n_2 {
    /**
     * Values 0 through 15 choose a branch in invoke; any other value, including a negative one,
     * reaches the grid branch.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind and is checked only by the casts in invoke; the same holds for
     * secondary and tertiary.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    constructor(ignored: Int, kind: Int, primary: Any?, secondary: Any?, tertiary: Any?) : super(2) {
        // The first constructor's leading Int is not stored anywhere.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Fixes kind at 3, the branch that casts primary to SelectionRegistrarImpl, secondary to
     * H.b0_2 and tertiary to W.b_2.
     */
    constructor(primary: SelectionRegistrarImpl, secondary: H.b0_2, tertiary: W.b_2) : super(2) {
        this.kind = 3
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Sets the same fields as the first constructor, but kind comes last and there is no ignored
     * leading argument.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Every branch returns unitValue except the default, which returns a y.q_2 built from sizes
     * and positions; super(2) matches these two parameters.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared by branches 5, 6 and 7 as their base modifier.
        val modifierRoot = a0.n_2.a
        val unitValue = i6.r_2.a
        when (kind) {
            0 -> {
                val composer = p1 as O.p_2
                // With mask 3, composer.Q() replaces the body only when p2's low two bits equal 2
                // and composer.D() is true: p2 = 6 gives 6 and 3 = 2, while p2 = 1 runs the body.
                // Branches 3, 4 and 5 use the same test.
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    I0_2.a(primary as E_2, secondary as UriHandler, tertiary as W.b_2, composer, 0)
                }
                return unitValue
            }

            1 -> {
                val composer = p1 as O.p_2
                // Branches 1, 2, 8, 9 and 12 have no p2 test and always call their target, passing
                // a constant through O.d_2.f0 instead of p2.
                val changed = O.d_2.f0(1)
                I0_2.a(primary as Owner, secondary as UriHandler, tertiary as W.b_2, composer, changed)
                return unitValue
            }

            2 -> {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(385)
                D.Z_2.e(primary as a0.q_2, secondary as TextFieldSelectionManager, tertiary as W.b_2, composer, changed)
                return unitValue
            }

            3 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // primary goes through H.l0_2.a.a, and the holder and content are wrapped
                    // together by D.o_2 and W.c_2.b before the call.
                    val provided = H.l0_2.a.a(primary as SelectionRegistrarImpl)
                    val content = tertiary as W.b_2
                    val holder = secondary as H.b0_2
                    O.d_2.a(provided, W.c_2.b(935424596, D.o_2(holder, content), composer), composer, 56)
                }
                return unitValue
            }

            4 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val padding = L.h1_2.d
                    // primary goes through a_2.l with L.h1_2.d, then through a_2.o, and the result
                    // is combined with secondary by U0.v_2.A1.
                    val modifier = U0.v_2.A1(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.l(primary as a0.n_2, 0.0f, padding, 1)
                        ),
                        secondary as r.x0_2
                    )
                    val measurePolicy = w.u.a(w.j_2.c, a0.b_2.I, composer, 0)
                    // emits the layout node, then its policy, locals and modifier
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val constructor = z0.j_2.b
                    // composer.a0() pairs with composer.q(true) at the end of the branch;
                    // composer.O_3 chooses between composer.l(constructor) and composer.j0().
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    // ts.r runs only when composer.O_3 is true or composer.M() differs from the
                    // hash read above; otherwise the key hash is left alone.
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    (tertiary as W.b_2).invoke(w.ColumnScopeInstance, composer, 6)
                    // Closes the bracket opened by composer.a0(), so the content call just before
                    // it runs inside that bracket with ColumnScopeInstance and flag 6.
                    composer.q(true)
                }
                return unitValue
            }

            5 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.ui.layout.a_2.c(modifierRoot, "Container")
                    val state = primary as O.a0_2
                    // A bound reference to the state's getValue is passed on instead of the value
                    // read now, so any code that invokes it gets the state's value at that later
                    // time.
                    val valueRef = v_2(0, 1, O.a0_2::class.java, state, "value", "getValue()Ljava/lang/Object;")
                    val contentPadding = secondary as w.b0_2
                    val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, j0_2(valueRef, 19, contentPadding))
                    val measurePolicy = w.o_2.e(a0.b_2.w, true)
                    // emits the layout node, then its policy, locals and modifier
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, drawModifier)
                    val constructor = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    (tertiary as W.b_2).invoke(composer, 0)
                    composer.q(true)
                }
                return unitValue
            }

            6 -> {
                val composer = p1 as O.p_2
                // Branches 6, 7, 10, 11 and 14 mask p2 with 0xb instead of 3: p2 = 2 or 6 gives 2
                // and can replace the body, while p2 = 10 gives 10 and runs it.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The first number is primary.g() + 1, and the percentage truncates
                    // tertiary.g() * 100 toward zero: primary 0, secondary 12 and tertiary 0.257
                    // give "1 / 12 • 25%".
                    val text = "${(primary as O.e0_2).g() + 1} / ${(secondary as O.e0_2).g()} \u2022 " +
                        "${((tertiary as O.d0_2).g() * 100).toInt()}%"
                    w3.b(
                        text, androidx.compose.foundation.layout.a_2.k(modifierRoot, 10f, 5f), h0.v_2.f,
                        U0.s_2.V(10), null, N0.k_2.C, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        200112, 0, 131024
                    )
                }
                return unitValue
            }

            7 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val measurePolicy = w.u.a(w.j_2.c, a0.b_2.I, composer, 0)
                    // emits the layout node, then its policy, locals and modifier
                    val compositeKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifierRoot)
                    val constructor = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    // Children follow in this order: the title, a w.b_2.b element built with 8f,
                    // the page total, the current page and a fixed note.
                    val document = primary as DocumentItem
                    w3.b(
                        document.title, null, 0L, 0L, null, N0.k_2.C, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196608, 0, 131038
                    )
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifierRoot, 8f))
                    w3.b(
                        ts.i((secondary as O.e0_2).g(), "Pages: "), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    // The current page is passed as tertiary.g() + 1, while the total in secondary
                    // is passed unchanged.
                    w3.b(
                        ts.i((tertiary as O.e0_2).g() + 1, "Current page: "), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    w3.b(
                        "Reading progress is saved automatically.", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                    composer.q(true)
                }
                return unitValue
            }

            8 -> {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(7)
                U0.v_2.R(primary as String, secondary as C2.e_2, tertiary as C2.e_2, composer, changed)
                return unitValue
            }

            9 -> {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(1)
                U5.f_2.N(primary as n0.f_2, secondary as String, tertiary as String, composer, changed)
                return unitValue
            }

            10 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val state = tertiary as O.a0_2
                    val history = secondary as WatchHistory
                    val viewModel = primary as MediaViewModel
                    // The action captures the view model, the history entry and the state; the
                    // trailing 0 is passed as given.
                    val onClick = HistoryItemAction(viewModel, history, state, 0)
                    L.j1_2.b(
                        onClick, null, false, null, L.D_2.a(h0.P_2.d(4292617766L), h0.v_2.f, composer, 12), null,
                        null, null, HistoryComposables.buttonContent, composer, 805306368, 494
                    )
                }
                return unitValue
            }

            11 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val state = tertiary as O.a0_2
                    val playlist = secondary as Playlist
                    val viewModel = primary as MediaViewModel
                    // Same shape as branch 10, with a LaunchAction built from the view model, the
                    // playlist and the state.
                    L.j1_2.l(
                        LaunchAction(viewModel, playlist, state, 19), null, false, null, null, null,
                        PlaylistComposables.buttonContent, composer, 805306368, 510
                    )
                }
                return unitValue
            }

            12 -> {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(3457)
                U5.f_2.c(primary as String, secondary as w6.k_2, tertiary as a0.q_2, composer, changed)
                return unitValue
            }

            13 -> {
                val change = p1 as t0.s_2
                // Here p1 is a pointer change rather than a composer, and p2 is not read.
                change.a()
                val pointsState = secondary as O.a0_2
                val points = pointsState.getValue() as List<*>
                val position = change.c
                val positionX = g0.c_2.e(position)
                val area = primary as t0.F_2
                // position normalized to the area's size
                val normalizedX = r0.d_2.n(positionX / (area.S shr 32).toInt(), 0.0f, 1.0f)
                val normalizedY = r0.d_2.n(g0.c_2.f(position) / (area.S and 0xffffffffL).toInt(), 0.0f, 1.0f)
                // A new list from j6.p_2.h1 replaces the state's value; points itself is not
                // changed in place.
                pointsState.setValue(j6.p_2.h1(AnnotationPoint(normalizedX, normalizedY), points))
                val counter = tertiary as O.e0_2
                // The counter in tertiary is updated only after the new points list is set.
                ts.s(1, counter, counter)
                return unitValue
            }

            14 -> {
                val composer = p1 as O.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val icon = a8.b_2.n()
                    // A new DialogAction is built and passed to composer.g0 only when
                    // composer.f(dialogState) is true or composer.M() returns O.l_2.a; otherwise
                    // the object from M() is reused. composer.q(false) below pairs with this
                    // composer.W call.
                    composer.W(-1952152035)
                    val dialogState = primary as DialogState
                    val changed = composer.f(dialogState)
                    var remembered = composer.M()
                    if (changed || remembered === O.l_2.a) {
                        val firstState = secondary as O.a0_2
                        val secondState = tertiary as O.a0_2
                        remembered = DialogAction(dialogState, firstState, secondState, 1)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as w6.a_2
                    composer.q(false)
                    SettingsComposables.o(
                        "Cancel", icon, onClick, null, h0.P_2.d(4281549141L), 0L, 0L, 0L, composer, 24582, 232
                    )
                }
                return unitValue
            }

            15 -> {
                // Here p1 is a float position and p2 is not read; previous holds the position
                // already accounted for.
                val value = (p1 as Number).toFloat()
                val previous = primary as Ref.FloatRef
                val delta = value - previous.element
                val scrolling = secondary as t.G0_2
                val deltaOffset = scrolling.g(scrolling.c(delta))
                val logic = (tertiary as t.D0_2).a
                val consumed = scrolling.c(scrolling.f(t.a(logic, logic.h, deltaOffset, 1)))
                // previous advances only by the consumed amount, so an unconsumed remainder is
                // counted again in the next delta: previous 10 and value 25 give delta 15; if 12
                // is consumed, previous becomes 22, and a later value of 30 gives delta 8.
                previous.element += consumed
                return unitValue
            }

            else -> {
                val density = p1 as U0.b_2
                val constraints = (p2 as U0.a_2).a
                // A width of Int.MAX_VALUE throws instead of being laid out.
                if (U0.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Direction is always Ltr here and is not read from density or constraints.
                val layoutDirection = U0.p_2.Ltr
                val contentPadding = primary as w.b0_2
                val startPadding = androidx.compose.foundation.layout.a_2.g(contentPadding, layoutDirection)
                val horizontalPadding =
                    androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection) + startPadding
                // The width left for cells is the constraint width minus both padding values in
                // pixels: 1080 with 32 on each side gives 1016.
                val gridWidth = U0.a_2.h(constraints) - density.h0(horizontalPadding)
                val arrangement = tertiary as w.e_2
                val spacing = density.h0(arrangement.a())
                // secondary splits gridWidth into cell sizes using the spacing; positions has one
                // slot per size and is filled by arrangement.c.
                val sizes = j6.p_2.t1((secondary as y.c_2).a(density, gridWidth, spacing))
                val positions = IntArray(sizes.size)
                arrangement.c(density, gridWidth, sizes, layoutDirection, positions)
                return y.q_2(sizes, positions)
            }
        }
    }
}
