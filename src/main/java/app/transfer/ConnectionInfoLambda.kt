/*
 * Draws one of two panels chosen by mode. Mode 0 lists the device, the session and the connection
 * status under a heading. Mode 1 puts an auto-advance chip beside a seconds-per-page label, above
 * a 2 to 30 control for the interval. Each layout block runs the same steps on p1: read P_3 and
 * m(), call a0(), branch on O_3, set values through O.d_2.b0, and end with q(true). The three
 * untyped fields mean different things in each mode, and invoke casts them back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transfer

import O.*
import L.g3_2
import L.w3
import actions.ViewerAction
import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.internal.ads.ts
import java.io.Serializable
import settings.ViewerSettings
import state.FloatStateSetter
import ui.InfoRow
import ui.displayDeviceName
import viewer.IntervalCommitAction
import viewer.SettingsChipContent
import viewer.ViewerController
import a0.*

class ConnectionInfoLambda private constructor(
    private val mode: Int,
    private val textColor: Long,
    private val first: Any,
    private val second: Serializable,
    private val third: Any
) : (O.p_2, Int) -> Unit {

    // Mode 0: first holds the device name, second the session id and third the ConnectionState,
    // matching the casts in branch 0.
    constructor(
        textColor: Long,
        deviceName: String,
        sessionId: String,
        connectionQuality: ConnectionState
    ) : this(0, textColor, deviceName, sessionId, connectionQuality)

    // Mode 1: first holds the interval state, second the ViewerController and third the
    // ViewerSettings. The primary constructor is private, so mode is only ever 0 or 1, and the
    // else branch serves mode 1.
    constructor(
        intervalState: O.d0_2,
        controller: ViewerController,
        settings: ViewerSettings,
        textColor: Long
    ) : this(1, textColor, intervalState, controller, settings)

    override fun invoke(p1: O.p_2, p2: Int) {
        val baseModifier = a0.n_2.a
        when (mode) {
            0 -> {
                // The body runs unless the masked bits of p2 equal exactly 2 and p1.D() returns
                // true. For example, p2 = 2 gives 2 and 0x0b = 2, so p1.D() decides; p2 = 3 gives
                // 3, so the body runs. Otherwise only p1.Q() is called.
                if ((p2 and 0x0000000b) != 2 || !p1.D()) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f), 12f
                    )
                    val measurePolicy = w.u.a(w.g(9f), a0.b_2.I, p1, 6)
                    // Read before p1.a0(), then compared at 66 with what p1.M() returns.
                    val compositeKeyHash = p1.P_3
                    val localMap = p1.m()
                    val materialized = a0.a_2.c(p1, columnModifier)
                    val nodeFactory = z0.j_2.b
                    p1.a0()
                    if (p1.O_3) {
                        p1.l(nodeFactory)
                    } else {
                        p1.j0()
                    }
                    O.d_2.b0(p1, measurePolicy, z0.j_2.f)
                    O.d_2.b0(p1, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    // ts.r runs when O_3 is set, the same flag that chose l over j0 above, or when
                    // p1.M() no longer equals the hash read before a0().
                    if (p1.O_3 || p1.M() != compositeKeyHash) {
                        ts.r(compositeKeyHash, p1, compositeKeyHash, setKeyHash)
                    }
                    O.d_2.b0(p1, materialized, z0.j_2.d)

                    val content = "Connection Info"
                    val color = textColor
                    val fontSize = U0.s_2.V(12)
                    w3.b(content, null, color, fontSize, null, N0.k_2.E, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 199686, 0, 131026)
                    InfoRow(K4.b_2.T(), "Device", displayDeviceName(first as String), textColor, 0L, p1, 48, 16)
                    // second is cast to String and passed with 10 to L7.h_2.h1. When L7.p_2.t0
                    // holds for that result, the row shows Local instead.
                    val shortSessionId = L7.h_2.h1(10, second as String)
                    InfoRow(l4.a_2.Y(), "Session ID", if (L7.p_2.t0(shortSessionId)) "Local" else shortSessionId, textColor, 0L, p1, 48, 16)
                    val connectionQuality = third as ConnectionState
                    val label = "Connection"
                    // Only LOST maps to Held, with the fixed color from h0.P_2.d. Every other
                    // ConnectionState shows Excellent in ShareColors.success.
                    val status = if (connectionQuality == ConnectionState.LOST) "Held" else "Excellent"
                    val statusColor = if (connectionQuality == ConnectionState.LOST) h0.P_2.d(4294286859L) else ShareColors.success.value.toLong()
                    InfoRow(l4.a_2.a0(), label, status, textColor, statusColor, p1, 48, 0)
                    // Pairs with the p1.a0() at 57, after the heading and the three InfoRow calls.
                    p1.q(true)
                } else {
                    p1.Q()
                }
            }
            else -> {
                if ((p2 and 0x0000000b) != 2 || !p1.D()) {
                    val fullWidth = androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f)
                    val spacing = 8f
                    // spacing is passed with 10f to a_2.k for the column, and again at 117 to the
                    // row policy.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, 10f, spacing)
                    val columnPolicy = w.u.a(w.g(4f), a0.b_2.I, p1, 6)
                    val columnKeyHash = p1.P_3
                    val columnLocals = p1.m()
                    val columnMaterialized = a0.a_2.c(p1, columnModifier)
                    val nodeFactory = z0.j_2.b
                    p1.a0()
                    if (p1.O_3) {
                        p1.l(nodeFactory)
                    } else {
                        p1.j0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.b0(p1, columnPolicy, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    O.d_2.b0(p1, columnLocals, setLocals)
                    val setKeyHash = z0.j_2.g
                    if (p1.O_3 || p1.M() != columnKeyHash) {
                        ts.r(columnKeyHash, p1, columnKeyHash, setKeyHash)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.b0(p1, columnMaterialized, setModifier)

                    // Header row: auto-advance chip and interval label
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f)
                    val rowPolicy = ts.q(spacing, a0.b_2.G, p1, 54)
                    val rowKeyHash = p1.P_3
                    val rowLocals = p1.m()
                    val rowMaterialized = a0.a_2.c(p1, rowModifier)
                    p1.a0()
                    if (p1.O_3) {
                        p1.l(nodeFactory)
                    } else {
                        p1.j0()
                    }
                    O.d_2.b0(p1, rowPolicy, setMeasurePolicy)
                    O.d_2.b0(p1, rowLocals, setLocals)
                    if (p1.O_3 || p1.M() != rowKeyHash) {
                        ts.r(rowKeyHash, p1, rowKeyHash, setKeyHash)
                    }
                    O.d_2.b0(p1, rowMaterialized, setModifier)

                    val settings = third as ViewerSettings
                    val autoAdvance = settings.autoAdvance
                    // p1.W with a fixed key is paired with the p1.q(false) at 145. Each cached
                    // callback below is wrapped the same way under its own key.
                    p1.W(-284864976)
                    val controller = second as ViewerController
                    // Unlike ||, or evaluates both sides, so p1.f runs for both controller and
                    // settings on every pass.
                    val toggleChanged = p1.f(controller) or p1.f(settings)
                    var onToggle = p1.M()
                    val empty = O.l_2.a
                    // A new ViewerAction is built and stored with p1.g0 only when an input
                    // reported a change or the stored value is O.l_2.a. Otherwise the stored one
                    // is reused.
                    if (toggleChanged || onToggle == empty) {
                        onToggle = ViewerAction(settings, 21, controller)
                        p1.g0(onToggle)
                    }
                    p1.q(false)
                    L.n0_2.c(
                        autoAdvance, onToggle as () -> Unit, W.c_2.b(-1696623633, SettingsChipContent(settings, 2), p1), null, false,
                        W.c_2.b(488154892, SettingsChipContent(settings, 3), p1), null, null, null, null, p1, 196992, 4056
                    )

                    val intervalState = first as O.d0_2
                    // The interval is truncated by toInt before the suffix is added, so 7.8
                    // becomes 7.
                    val intervalLabel = Z1.n_2.i(intervalState.g().toInt(), " sec/page")
                    val fontSize = U0.s_2.V(10)
                    val fontWeight = N0.k_2.C
                    if (!(1.0f > 0.0)) {
                        val message = r0.a_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weight 1.0 with fill true makes the label take the row width left after the
                    // chip.
                    val weightElement = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                    val textAlign = T0.i_2(6)
                    w3.b(intervalLabel, weightElement, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, p1, 199680, 0, 130512)
                    // Pairs with the p1.a0() at 121, so only the chip and the label belong to the
                    // row. The slider that follows falls under the outer a0() at 98.
                    p1.q(true)

                    val interval = intervalState.g()
                    val valueRange = 2.0f..30.0f
                    p1.W(-1430144207)
                    // The value-change callback depends only on intervalState. A new
                    // FloatStateSetter is made only when intervalState changes or nothing is
                    // stored yet.
                    val stateChanged = p1.f(intervalState)
                    var onValueChange = p1.M()
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = FloatStateSetter(intervalState, 2)
                        p1.g0(onValueChange)
                    }
                    p1.q(false)
                    p1.W(-1430144128)
                    // The finish callback captures both controller and intervalState, so a change
                    // in either rebuilds it.
                    val commitChanged = p1.f(controller) or p1.f(intervalState)
                    var onValueChangeFinished = p1.M()
                    if (commitChanged || onValueChangeFinished == empty) {
                        onValueChangeFinished = IntervalCommitAction(intervalState, controller, 1)
                        p1.g0(onValueChangeFinished)
                    }
                    p1.q(false)
                    g3_2.a(
                        interval, onValueChange as (Float) -> Unit, null, false, valueRange, 0,
                        onValueChangeFinished as () -> Unit, null, null, p1, 0, 428
                    )
                    // Pairs with the outer p1.a0() at 98.
                    p1.q(true)
                } else {
                    p1.Q()
                }
            }
        }
    }
}
