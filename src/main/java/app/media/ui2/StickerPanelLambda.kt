/*
 * Bundles several three-argument callbacks in one class and picks one by caseIndex. They cover a
 * two-button action row, a sticker panel with a grid, drag, pinch and rotate handlers for text and
 * sticker layers in EditorHistory, a labeled row driven by a Boolean state, and a scale, offset
 * and slider gesture. The constructor fields are untyped slots whose meaning depends on the case,
 * and invoke casts them, so a wrong type throws ClassCastException. The secondary constructors fix
 * caseIndex 5, 4 and 1; cases 0, 2 and 3 come only from the primary constructor.
 */
package app.media.ui2

import O.*
import app.share.actions.DispatchLambda
import android.content.Context
import com.google.android.gms.internal.ads.ts
import app.ui.ShareScreenLambda
import app.editor.history.EditorHistory
import icons.IconsResources
import kotlin.jvm.internal.Lambda
import app.editor.model.Sticker as StickerLayer
import app.editor.model.Text as TextLayer
import widgets.SpeedSlider.LabeledTextRow
import app.media.ui.getSelectedColor
import app.media.ui.isActiveState
import app.media.ui.readPackedSize
import app.media.ui.scaleOffset
import app.media.ui.setScale
import app.media.ui.setSelectedColor
import app.media.ui.setSliderValue
import androidx.compose.ui.text.input.TextFieldValue
import app.remote.MediaViewModel
import app.remote.ViewModelAction
import a0.*
import g0.*
import h0.*
import w.*
import U0.*

class StickerPanelLambda(
    val payload: Any?,
    val fourthValue: Any?,
    val firstState: O.a0_2,
    val secondState: O.a0_2,
    val thirdValue: Any?,
    val caseIndex: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    // Case 5: payload and thirdValue are the two O.d0_2 values that the last branch scales and
    // shifts, and fourthValue is the O.a0_2 passed to readPackedSize.
    constructor(firstState: O.a0_2, payload: O.d0_2, secondState: O.a0_2, fourthValue: O.a0_2, thirdValue: O.d0_2) :
        this(payload, fourthValue, firstState, secondState, thirdValue, 5)

    // Case 4: the argument order differs from the primary constructor, so fourthValue gets the
    // O.e0_2 and thirdValue the O.a0_2, as branch 4 expects.
    constructor(firstState: O.a0_2, fourthValue: O.e0_2, payload: O.d0_2, secondState: O.a0_2, thirdValue: O.a0_2) :
        this(payload, fourthValue, firstState, secondState, thirdValue, 4)

    // Case 1: payload is the EditorHistory, while fourthValue and thirdValue are only forwarded to
    // ShareScreenLambda together with both states.
    constructor(payload: EditorHistory, firstState: O.a0_2, secondState: O.a0_2, fourthValue: O.a0_2, thirdValue: O.e0_2) :
        this(payload, fourthValue, firstState, secondState, thirdValue, 1)

    // p1, p2 and p3 change meaning per branch. Branches 0, 1 and 4 get an item scope, a composer
    // and an Int flag. Branches 2 and 3 get an offset, a zoom and a rotation. The last branch gets
    // a factor, an offset and a delta.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifier = a0.n_2.a
        when (caseIndex) {
            0 -> {
                val itemScope = p1 as x.a_2
                val composer = p2 as O.p_2
                val intValue = (p3 as Number).toInt()
                // 0x51 keeps bits 1, 16 and 64, so the test holds only when bit 16 is set and bits
                // 1 and 64 are clear: 16 or 18 pass, 17 or 80 do not. Only then, and if
                // composer.D() is true, composer.Q() is called instead of the row.
                if ((intValue and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val spacing = 8f
                    val rowPolicy = w.f0_2.b(w.g(spacing), a0.b_2.F, composer, 6)
                    val keyHash = composer.P_3
                    val localMap = composer.m()
                    val rowModifier = a0.a_2.c(composer, contentModifier)
                    val nodeFactory = z0.j_2.b
                    // Emit the row layout node
                    composer.a0()
                    // composer.l(nodeFactory) runs when composer.O_3 is true and composer.j0()
                    // otherwise. The b0 calls that follow then set the policy, the local map and
                    // the modifier, in that order.
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, rowPolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    // keyHash goes to ts.r whenever O_3 is set or composer.M() no longer equals
                    // it.
                    if (composer.O_3 || composer.M() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, rowModifier, z0.j_2.d)
                    val rowScope = w.i0_2.a
                    val viewModel = fourthValue as MediaViewModel
                    // First button: ViewModelAction code 15, on the same view model that the
                    // second button dispatches to.
                    L.j1_2.k(ViewModelAction(viewModel, 15), rowScope.a(modifier, 1.0f, true), false, C.e_2.b(spacing), null, null, androidx.compose.foundation.layout.a_2.b(0.0f, spacing, 1), ComposableContent.leadingButtonContent, composer, 817889280, 372)
                    val items = payload as List<*>
                    // All three must hold: firstState is true, the list is non-empty and L7.p_2.t0
                    // returns true for the current text. An empty list disables the button even
                    // when the other two hold.
                    val enabled = (firstState.value as Boolean) && !items.isEmpty() && L7.p_2.t0((secondState.value as TextFieldValue).text)
                    val buttonModifier = rowScope.a(modifier, 1.0f, true)
                    val shape = C.e_2.b(spacing)
                    val buttonColors = L.D_2.a(h0.P_2.d(4279203438L), h0.v_2.f, composer, 12)
                    val buttonPadding = androidx.compose.foundation.layout.a_2.b(0.0f, spacing, 1)
                    val context = thirdValue as Context
                    // DispatchLambda receives the view model, the item list, the Context and code
                    // 18. Both buttons take shape and padding from the same 8f value.
                    L.j1_2.b(DispatchLambda(viewModel, items, context, 18), buttonModifier, enabled, shape, buttonColors, null, null, buttonPadding, ComposableContent.trailingButtonContent, composer, 817889280, 352)
                    // composer.q(true) comes after every child call, so any new child of the row
                    // must be added above it.
                    composer.q(true)
                }
                return
            }
            1 -> {
                val scope = p1 as w.x_2
                val composer = p2 as O.p_2
                val intValue2 = (p3 as Number).toInt()
                if ((intValue2 and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val contentModifier2 = androidx.compose.foundation.layout.a_2.j(w.b_2.i(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)), 16f)
                    // Same node setup as case 0, but with w.u.a, 12f spacing and a0.b_2.I in place
                    // of the row policy.
                    val columnPolicy = w.u.a(w.g(12f), a0.b_2.I, composer, 6)
                    val keyHash2 = composer.P_3
                    val localMap2 = composer.m()
                    val rowModifier2 = a0.a_2.c(composer, contentModifier2)
                    val nodeFactory2 = z0.j_2.b
                    // Emit the column layout node
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(nodeFactory2)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap2, z0.j_2.e)
                    val setKeyHash2 = z0.j_2.g
                    if (composer.O_3 || composer.M() != keyHash2) {
                        ts.r(keyHash2, composer, keyHash2, setKeyHash2)
                    }
                    O.d_2.b0(composer, rowModifier2, z0.j_2.d)
                    val color = h0.v_2.f
                    // The title uses size 18 with N0.k_2.E. The hint below uses size 12 and the
                    // same color passed through h0.v_2.c with 0.62f.
                    L.w3.b("Stickers", null, color, U0.s_2.V(18), null, N0.k_2.E, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    L.w3.b("Tap to add. After adding: one finger drag, two finger pinch/rotate.", null, h0.v_2.c(color, 0.62f), U0.s_2.V(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                    // 48 entries in fixed order. The whole list goes to ShareScreenLambda, so
                    // their order is what that call receives.
                    val emojis = listOf("\u2764\uFE0F", "\uD83D\uDC99", "\uD83D\uDC9A", "\uD83D\uDC9B", "\uD83E\uDDE1", "\uD83D\uDC9C", "\uD83D\uDDA4", "\uD83E\uDD0D", "\uD83D\uDE0D", "\uD83D\uDE02", "\uD83E\uDD70", "\uD83D\uDE0E", "\uD83D\uDD25", "\u2728", "\u2B50", "\uD83D\uDCAB", "\u2705", "\u274C", "\uD83D\uDC4D", "\uD83D\uDE4F", "\uD83D\uDC4F", "\uD83D\uDCAF", "\uD83C\uDF89", "\uD83C\uDF82", "\uD83C\uDFB5", "\uD83C\uDFA7", "\uD83C\uDFAC", "\uD83D\uDCF8", "\uD83D\uDCCD", "\u23F0", "\u2600\uFE0F", "\uD83C\uDF19", "\uD83C\uDF08", "\u26A1", "\uD83D\uDC51", "\uD83D\uDC8E", "\uD83C\uDFAF", "\uD83D\uDE80", "\uD83C\uDFC6", "\uD83D\uDCDD", "\uD83D\uDC95", "\uD83D\uDE07", "\uD83E\uDD29", "\uD83D\uDE1C", "\uD83E\uDD73", "\uD83D\uDE22", "\uD83D\uDE21", "\uD83E\uDD14")
                    val content = y.b_2(6)
                    val sizeModifier = androidx.compose.foundation.layout.c_2.j(modifier, 0.0f, 430f, 1)
                    val spacing2 = 8f
                    val gapA = w.g(spacing2)
                    val gapB = w.g(spacing2)
                    val stateDisplay = fourthValue as O.a0_2
                    val history = payload as EditorHistory
                    val intState = thirdValue as O.e0_2
                    // The grid receives y.b_2(6), the 430f sizing from c_2.j and the two 8f gaps
                    // as separate arguments. ShareScreenLambda gets the list, the history, both
                    // states, the two forwarded values and code 6.
                    U0.v_2.b(content, sizeModifier, null, null, gapB, gapA, null, false, ShareScreenLambda(emojis, history, firstState, secondState, stateDisplay, intState, 6), composer, 1769520, 412)
                    composer.q(true)
                }
                return
            }
            2 -> {
                // Applies a drag, pinch and rotate gesture to a text layer
                val offset = (p1 as g0.c_2).a
                val zoom = (p2 as Number).toFloat()
                val rotationDelta = (p3 as Number).toFloat()
                val history2 = payload as EditorHistory
                // Only TextLayer entries of the current layers are searched. Other layer types are skipped.
                val iterable = history2.current.layers
                val destination = ArrayList<Any?>()
                for (element in iterable) {
                    if (element is TextLayer) {
                        destination.add(element)
                    }
                }
                val iterator = destination.iterator()
                // fourthValue is the layer captured when this object was built. It stays the
                // fallback when no current TextLayer has its id.
                var selected = fourthValue as TextLayer
                var found: Any?
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    // Matching is by id alone, so the first TextLayer with that id wins.
                    if ((found as TextLayer).id == selected.id) break
                }
                // Prefer the layer's current version from the history
                if (found != null) {
                    selected = found as TextLayer
                }
                val c = selected.x
                val e = g0.c_2.e(offset)
                val count = (readPackedSize(firstState) shr 32).toInt()
                // The horizontal drag is divided by the high 32 bits of the packed value and added
                // to x. A drag of 50 over 1000 adds 0.05, so x 0.5 becomes 0.55. A count below 1
                // is treated as 1 so the division never uses zero, and the clamp keeps x within
                // 0.03..0.97.
                val n1 = (e / (if (count < 1) 1 else count) + c).coerceIn(0.03f, 0.97f)
                val f = g0.c_2.f(offset)
                // The low 32 bits come from masking the a field of firstState's U0.n_2 with
                // 4294967295L. They get the same divide, add and clamp, applied to y.
                val count2 = ((firstState.value as U0.n_2).a and 4294967295L).toInt()
                val n3 = (f / (if (count2 < 1) 1 else count2) + selected.y).coerceIn(0.03f, 0.97f)
                // Zoom multiplies the size fraction: 0.2 × 1.5 gives 0.3, but 0.25 × 1.5 = 0.375
                // is cut to 0.32. Rotation is added with no clamp or wrap.
                val fraction = (selected.sizeFraction * zoom).coerceIn(0.018f, 0.32f)
                val n5 = selected.rotation + rotationDelta
                // The copy keeps the id and all other fields. replaceLayer's return value becomes
                // secondState's value.
                secondState.value = history2.replaceLayer(selected.copy(x = n1, y = n3, sizeFraction = fraction, rotation = n5))
                val editorState = thirdValue as O.e0_2
                // ts.s gets 1 and the thirdValue state after every write, so each gesture event
                // triggers it once.
                ts.s(1, editorState, editorState)
                return
            }
            3 -> {
                // Applies a drag, pinch and rotate gesture to a sticker layer
                val offset2 = (p1 as g0.c_2).a
                val zoom2 = (p2 as Number).toFloat()
                val rotationDelta2 = (p3 as Number).toFloat()
                val history3 = payload as EditorHistory
                // Same lookup as the text branch, but matched on id among StickerLayer
                // entries only.
                val iterable2 = history3.current.layers
                val destination2 = ArrayList<Any?>()
                for (element2 in iterable2) {
                    if (element2 is StickerLayer) {
                        destination2.add(element2)
                    }
                }
                val iterator2 = destination2.iterator()
                // Same fallback as the text branch, using fourthValue's sticker snapshot.
                var selected2 = fourthValue as StickerLayer
                var found2: Any?
                while (true) {
                    if (!iterator2.hasNext()) {
                        found2 = null
                        break
                    }
                    found2 = iterator2.next()
                    if ((found2 as StickerLayer).id == selected2.id) break
                }
                // Prefer the layer's current version from the history
                if (found2 != null) {
                    selected2 = found2 as StickerLayer
                }
                val c2 = selected2.x
                val e2 = g0.c_2.e(offset2)
                val count3 = (readPackedSize(firstState) shr 32).toInt()
                // Position math is identical to the text branch, including the 0.03..0.97 clamp
                // and the treatment of counts below 1 as 1.
                val n6 = (e2 / (if (count3 < 1) 1 else count3) + c2).coerceIn(0.03f, 0.97f)
                val f2 = g0.c_2.f(offset2)
                val count4 = ((firstState.value as U0.n_2).a and 4294967295L).toInt()
                val n8 = (f2 / (if (count4 < 1) 1 else count4) + selected2.y).coerceIn(0.03f, 0.97f)
                // Stickers allow a wider size range than text, 0.035..0.5 against 0.018..0.32, so
                // 0.4 × 1.5 = 0.6 ends at 0.5.
                val fraction2 = (selected2.sizeFraction * zoom2).coerceIn(0.035f, 0.5f)
                val n10 = selected2.rotation + rotationDelta2
                secondState.value = history3.replaceLayer(selected2.copy(x = n6, y = n8, sizeFraction = fraction2, rotation = n10))
                val editorState2 = thirdValue as O.e0_2
                ts.s(1, editorState2, editorState2)
                return
            }
            4 -> {
                val itemScope2 = p1 as x.a_2
                val composer2 = p2 as O.p_2
                val intValue3 = (p3 as Number).toInt()
                if ((intValue3 and 0x51) == 16 && composer2.D()) {
                    composer2.Q()
                } else {
                    val enabledState = firstState
                    // Icon and label both follow firstState: true gives autoOffIcon with "Auto
                    // Off", false gives autoOnIcon with "Auto On".
                    val icon: n0.f_2 = if (enabledState.value as Boolean) IconsResources.autoOffIcon() else IconsResources.autoOnIcon()
                    val label = if (enabledState.value as Boolean) "Auto Off" else "Auto On"
                    composer2.W(-1499608907)
                    // The non-short-circuit or runs every composer2.f call each time, whatever the
                    // earlier calls return.
                    val changed = composer2.f(enabledState) or composer2.f(payload as O.d0_2) or composer2.f(fourthValue as O.e0_2)
                    val stateY2 = secondState
                    val changed2 = changed or composer2.f(stateY2)
                    var action = composer2.M()
                    // A new ResetSettingsAction is built and passed to composer2.g0 only when a
                    // check returned true or M() returned O.l_2.a. Otherwise the object from M()
                    // is reused as the click handler.
                    if (changed2 || action === O.l_2.a) {
                        val a = thirdValue as O.a0_2
                        val e3 = fourthValue as O.e0_2
                        val d = payload as O.d0_2
                        val resetAction = ResetSettingsAction(enabledState, e3, d, stateY2, a)
                        composer2.g0(resetAction)
                        action = resetAction
                    }
                    val onClick = action as () -> Unit
                    // composer2.q(false) closes the pair opened by W(-1499608907) before
                    // LabeledTextRow runs, so the row sits outside that bracket.
                    composer2.q(false)
                    LabeledTextRow(0, composer2, label, icon, onClick)
                }
                return
            }
            else -> {
                val factorValue = (p1 as Number).toFloat()
                val offset3 = (p2 as g0.c_2).a
                val dyValue = (p3 as Number).toFloat()
                // All three updates are skipped while isActiveState(firstState) is true.
                if (!isActiveState(firstState)) {
                    val scale = payload as O.d0_2
                    // The new scale is the current value times the factor, clamped to 1..6. For
                    // example, 2.0 × 4 = 8 is stored as 6, and 1.2 × 0.5 = 0.6 is raised to 1.
                    val planned5 = (scale.g() * factorValue).coerceIn(1.0f, 6.0f)
                    setScale(scale, planned5)
                    // Above 1.01, g0.c_2.i combines secondState's value with the gesture offset,
                    // and scaleOffset then applies the scale and fourthValue's packed size. At
                    // 1.01 or below the stored value becomes 0L.
                    val n12 = if (planned5 > 1.01f) {
                        val plus = g0.c_2.i(getSelectedColor(secondState), offset3)
                        scaleOffset(plus, planned5, readPackedSize(fourthValue as O.a0_2))
                    } else {
                        0L
                    }
                    setSelectedColor(secondState, n12)
                    val scale2 = thirdValue as O.d0_2
                    // The slider moves by dyValue with no limit applied in this method, so 10 plus
                    // 3 gives 13.
                    setSliderValue(scale2, scale2.g() + dyValue)
                }
                return
            }
        }
    }
}
