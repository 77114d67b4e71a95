/*
 * Emits the layout nodes of an adjustments panel. A padded outer column holds a header row, four
 * labelled adjustment sliders, a full-width primary button and a final small child. The header row
 * holds a title column, a straighten column with a degree readout and a rotation slider, and a
 * secondary button. Each slider reads one of the float states held in the fields and writes back
 * through a setter stored in sheet, which is reused until sheet.f reports that state changed.
 * Every node opened by sheet.a0() is closed by a later sheet.q(true), so the two must stay
 * balanced when blocks are moved.
 */
package app.media.ui2

import O.*
import actions.FloatStatesAction
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import state.FloatStateSetter
import widgets.SpeedSlider
import a0.*
import h0.*

class AdjustmentsSheet(
    @JvmField val brightness: O.d0_2,
    @JvmField val contrast: O.d0_2,
    @JvmField val saturation: O.d0_2,
    @JvmField val warmth: O.d0_2,
    @JvmField val rotation: O.d0_2,
    @JvmField val sheetVisible: O.a0_2,
) : Lambda<Unit>(3), Function3<w.x_2, O.p_2, Int, Unit> {
    // Emission is strictly ordered. Each node is opened, given its policy, locals and modifier,
    // filled with its children and closed before its next sibling starts.
    override fun invoke(sheetScope: w.x_2, sheet: O.p_2, dirty: Int) {
        // Worked mask: dirty 0x12 (18) and 0x51 gives 16, so when sheet.D() is also true only
        // sheet.Q() runs and nothing is emitted. Dirty 0x13 masks to 17, so the whole panel is
        // emitted.
        if ((dirty and 0x51) == 16 && sheet.D()) {
            sheet.Q()
        } else {
            // Every later modifier chain starts from this base value.
            val modifier = a0.n_2.a
            val sheetModifier = androidx.compose.foundation.layout.a_2.k(
                w.b_2.i(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)),
                20,
                12,
            )
            val arrangement = w.j_2.a
            val startAlignment = a0.b_2.I

            // Outer column node
            val columnPolicy = w.u.a(w.g(10), startAlignment, sheet, 6)
            // The key is read from sheet.P_3 before sheet.a0() opens the node, so the comparison
            // further down sees the value from before this node.
            val columnKey = sheet.P_3
            val columnLocals = sheet.m()
            val columnModifier = a0.a_2.c(sheet, sheetModifier)
            // nodeFactory and the three z0.j_2 setters read below are fetched once here and shared
            // by all five nodes.
            val nodeFactory = z0.j_2.b
            sheet.a0()
            // The same pattern repeats for all five nodes: a node is created from nodeFactory
            // through sheet.l only when sheet.O_3 is true, and otherwise sheet.j0() runs.
            if (sheet.O_3) {
                sheet.l(nodeFactory)
            } else {
                sheet.j0()
            }
            val setMeasurePolicy = z0.j_2.f
            O.d_2.b0(sheet, columnPolicy, setMeasurePolicy)
            val setLocals = z0.j_2.e
            O.d_2.b0(sheet, columnLocals, setLocals)
            val setKeyHash = z0.j_2.g
            // The key-hash setter runs only when sheet.O_3 is true or the value read back by
            // sheet.M() differs from columnKey. When neither holds, the write is skipped.
            if (sheet.O_3 || sheet.M() != columnKey) {
                ts.r(columnKey, sheet, columnKey, setKeyHash)
            }
            val setModifier = z0.j_2.d
            O.d_2.b0(sheet, columnModifier, setModifier)

            // Header row node
            val headerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
            val spaceBetween = w.j_2.g
            val headerPolicy = w.f0_2.b(spaceBetween, a0.b_2.G, sheet, 54)
            val headerKey = sheet.P_3
            val headerLocals = sheet.m()
            val headerNodeModifier = a0.a_2.c(sheet, headerModifier)
            sheet.a0()
            if (sheet.O_3) {
                sheet.l(nodeFactory)
            } else {
                sheet.j0()
            }
            O.d_2.b0(sheet, headerPolicy, setMeasurePolicy)
            O.d_2.b0(sheet, headerLocals, setLocals)
            if (sheet.O_3 || sheet.M() != headerKey) {
                ts.r(headerKey, sheet, headerKey, setKeyHash)
            }
            O.d_2.b0(sheet, headerNodeModifier, setModifier)

            // Title column node
            val titlePolicy = w.u.a(w.j_2.c, startAlignment, sheet, 0)
            val titleKey = sheet.P_3
            val titleLocals = sheet.m()
            val titleModifier = a0.a_2.c(sheet, modifier)
            sheet.a0()
            if (sheet.O_3) {
                sheet.l(nodeFactory)
            } else {
                sheet.j0()
            }
            O.d_2.b0(sheet, titlePolicy, setMeasurePolicy)
            O.d_2.b0(sheet, titleLocals, setLocals)
            if (sheet.O_3 || sheet.M() != titleKey) {
                ts.r(titleKey, sheet, titleKey, setKeyHash)
            }
            O.d_2.b0(sheet, titleModifier, setModifier)
            L.w3.b(
                "Adjustments", null, 0L, U0.s_2.V(20), null, N0.k_2.C, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, sheet, 199686, 0, 131030,
            )
            // baseColor is shared by the subtitle and the Straighten label, and each passes it
            // through h0.v_2.c with its own factor (0.55f and 0.8f).
            val baseColor = h0.v_2.f
            L.w3.b(
                "Live preview · full-quality export", null, h0.v_2.c(baseColor, 0.55f), U0.s_2.V(11), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, sheet, 3462, 0, 131058,
            )
            // Closes the title column opened by the third sheet.a0() and returns to the header
            // row.
            sheet.q(true)

            // Straighten column node
            val straightenPolicy = w.u.a(w.g(2), startAlignment, sheet, 6)
            val straightenKey = sheet.P_3
            val straightenLocals = sheet.m()
            val straightenModifier = a0.a_2.c(sheet, modifier)
            sheet.a0()
            if (sheet.O_3) {
                sheet.l(nodeFactory)
            } else {
                sheet.j0()
            }
            O.d_2.b0(sheet, straightenPolicy, setMeasurePolicy)
            O.d_2.b0(sheet, straightenLocals, setLocals)
            if (sheet.O_3 || sheet.M() != straightenKey) {
                ts.r(straightenKey, sheet, straightenKey, setKeyHash)
            }
            O.d_2.b0(sheet, straightenModifier, setModifier)

            // Straighten label row node
            val labelRowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
            val labelRowPolicy = w.f0_2.b(spaceBetween, a0.b_2.F, sheet, 6)
            val labelRowKey = sheet.P_3
            val labelRowLocals = sheet.m()
            val labelRowNodeModifier = a0.a_2.c(sheet, labelRowModifier)
            sheet.a0()
            if (sheet.O_3) {
                sheet.l(nodeFactory)
            } else {
                sheet.j0()
            }
            O.d_2.b0(sheet, labelRowPolicy, setMeasurePolicy)
            O.d_2.b0(sheet, labelRowLocals, setLocals)
            if (sheet.O_3 || sheet.M() != labelRowKey) {
                ts.r(labelRowKey, sheet, labelRowKey, setKeyHash)
            }
            O.d_2.b0(sheet, labelRowNodeModifier, setModifier)
            L.w3.b(
                "Straighten", null, h0.v_2.c(baseColor, 0.8f), U0.s_2.V(11), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, sheet, 3462, 0, 131058,
            )
            val rotRef = rotation
            // The readout truncates toward zero with toInt before the degree sign is added: a
            // rotation of 12.7 gives 12, and -3.9 gives -3.
            L.w3.b(
                Z1.n_2.i(rotRef.g().toInt(), "°"), null, h0.P_2.d(0xFF00E58A), U0.s_2.V(11), null, null,
                N0.p_2.c, 0L, null, null, 0L, 0, false, 0, 0, null, sheet, 3456, 0, 130994,
            )
            // Closes the label row. The slider that follows is the straighten column's second
            // child.
            sheet.q(true)

            // The value is read before the remembered group, so the slider shows this pass's
            // rotation even when its setter comes from an earlier pass.
            val rotationValue = rotRef.g()
            sheet.W(-1735760648)
            val rotationChanged = sheet.f(rotRef)
            var rotationSetter = sheet.M()
            val empty = O.l_2.a
            // A new FloatStateSetter is built and stored with sheet.g0 only when sheet.f reports
            // rotRef changed or sheet.M() returned the O.l_2.a value. Otherwise the stored setter
            // is handed back, so the slider receives the same callback object.
            if (rotationChanged || rotationSetter === empty) {
                rotationSetter = FloatStateSetter(rotRef, 3)
                sheet.g0(rotationSetter)
            }
            val onRotationChange = rotationSetter as (Float) -> Unit
            sheet.q(false)
            // The slider is given bounds of -45 and 45. The readout above reads rotRef directly,
            // so it shows whatever value the state holds.
            L.g3_2.a(
                rotationValue, onRotationChange, null, false, B6.a_2(-45.0f, 45.0f), 0, null, null, null, sheet, 0,
                492,
            )
            // Closes the straighten column.
            sheet.q(true)

            sheet.W(1651068746)
            val brightnessChanged = sheet.f(brightness)
            // Uses or rather than ||, so every sheet.f call runs on each pass. The number of calls
            // stays the same whether or not brightness changed.
            val anyChanged =
                brightnessChanged or sheet.f(contrast) or sheet.f(saturation) or sheet.f(warmth)
            var statesAction = sheet.M()
            if (anyChanged || statesAction === empty) {
                // The action captures all four state objects, so it is rebuilt whenever sheet.f
                // reports any one of them changed.
                statesAction = FloatStatesAction(brightness, contrast, saturation, warmth, 12)
                sheet.g0(statesAction)
            }
            val onStatesAction = statesAction as () -> Unit
            sheet.q(false)
            L.j1_2.l(
                onStatesAction, null, false, null, null, null, EditorComposables.secondaryButtonContent, sheet,
                805306368, 510,
            )
            // Closes the header row, so the sliders below are direct children of the outer column.
            sheet.q(true)

            val brightnessValue = brightness.g()
            // Each of the four sliders repeats the rotation pattern with its own sheet.W key and
            // FloatStateSetter number (4 to 7). The value read, the state checked with sheet.f and
            // the state given to the setter must all be the same field.
            sheet.W(-320286639)
            val brightnessSetterChanged = sheet.f(brightness)
            var brightnessSetter = sheet.M()
            if (brightnessSetterChanged || brightnessSetter === empty) {
                brightnessSetter = FloatStateSetter(brightness, 4)
                sheet.g0(brightnessSetter)
            }
            val onBrightnessChange = brightnessSetter as (Float) -> Unit
            sheet.q(false)
            SpeedSlider.AdjustmentSlider("Brightness", brightnessValue, onBrightnessChange, sheet, 6)

            val contrastValue = contrast.g()
            sheet.W(-320286557)
            val contrastChanged = sheet.f(contrast)
            var contrastSetter = sheet.M()
            if (contrastChanged || contrastSetter === empty) {
                contrastSetter = FloatStateSetter(contrast, 5)
                sheet.g0(contrastSetter)
            }
            val onContrastChange = contrastSetter as (Float) -> Unit
            sheet.q(false)
            SpeedSlider.AdjustmentSlider("Contrast", contrastValue, onContrastChange, sheet, 6)

            val saturationValue = saturation.g()
            sheet.W(-320286473)
            val saturationChanged = sheet.f(saturation)
            var saturationSetter = sheet.M()
            if (saturationChanged || saturationSetter === empty) {
                saturationSetter = FloatStateSetter(saturation, 6)
                sheet.g0(saturationSetter)
            }
            val onSaturationChange = saturationSetter as (Float) -> Unit
            sheet.q(false)
            SpeedSlider.AdjustmentSlider("Saturation", saturationValue, onSaturationChange, sheet, 6)

            val warmthValue = warmth.g()
            sheet.W(-320286395)
            val warmthChanged = sheet.f(warmth)
            var warmthSetter = sheet.M()
            if (warmthChanged || warmthSetter === empty) {
                warmthSetter = FloatStateSetter(warmth, 7)
                sheet.g0(warmthSetter)
            }
            val onWarmthChange = warmthSetter as (Float) -> Unit
            sheet.q(false)
            SpeedSlider.AdjustmentSlider("Warmth", warmthValue, onWarmthChange, sheet, 6)

            sheet.W(-320286325)
            var visibilityAction = sheet.M()
            // Unlike the setters, this action is checked only against the O.l_2.a value and never
            // against sheet.f(sheetVisible). The first MutableStateAction stored therefore stays
            // in use even if a different sheetVisible object is passed in later.
            if (visibilityAction === empty) {
                visibilityAction = MutableStateAction(sheetVisible, 19)
                sheet.g0(visibilityAction)
            }
            val onVisibilityAction = visibilityAction as () -> Unit
            sheet.q(false)
            val buttonModifier = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                50,
            )
            val buttonDefaults = L.D_2.a
            L.j1_2.b(
                onVisibilityAction, buttonModifier, false, null,
                L.D_2.a(h0.P_2.d(0xFF00C875), 0L, sheet, 14), null, null, null,
                EditorComposables.primaryButtonContent, sheet, 805306422, 492,
            )
            // Emitted after the primary button as the last child of the outer column, using the
            // base modifier passed through c_2.h with 4.
            w.b_2.b(sheet, androidx.compose.foundation.layout.c_2.h(modifier, 4))
            // Balances the first sheet.a0() and closes the outer column.
            sheet.q(true)
        }
    }
}
