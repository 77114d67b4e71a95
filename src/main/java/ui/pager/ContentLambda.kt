/*
 * Draws one of ten Compose content blocks from a single three-argument function object, with the
 * branch chosen by mode: a tonal button's icon and label, an update-required card, dropdown menu
 * items, a brightness or volume overlay, a media card, a media list item, a storage cleanup card,
 * mode toggles, a slideshow player, and a full-screen photo page. The constructors store up to
 * three captured values in first, second and third. invoke casts those values to the types its
 * branch expects, so the mode and the captured values must agree, or the cast throws
 * ClassCastException. Every branch reads the composer from the second invoke argument. All
 * branches except 3 and 8 read a changed mask from the third argument. Branch 5 and the fallback
 * also take a MediaItem from the first argument. Layout nodes come from one repeated sequence:
 * emit the node, set the measure policy, locals and composite key, then set the materialized
 * modifier, and close the node with composer.q(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.pager

import O.*
import L.j1_2
import L.o3_2
import L.u2_2
import L.w3
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.google.android.gms.internal.ads.ts
import components.CardBadgeContent
import config.FeatureFlags
import java.io.File
import screens.MediaCardClick
import screens.MediaCards
import screens.MediaListState
import screens.MediaMenuItems
import screens.PhotoPlaceholder
import screens.UpdateDialogButtons
import app.remote.MediaViewModel as MainViewModel
import viewmodel.ModeSettings
import viewmodel.ModeToggleAction
import a0.*
import h0.*
import w.*
import coil.transition.CrossfadeTransition
import coil.request.CachePolicy

/**
 * Composable content lambdas of several screens in one class; [mode] selects which content [invoke] draws.
 */
class ContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke: 0 to 8 select fixed blocks, and any other value, negatives
     * included, falls through to the photo page.
     */
    val mode: Int
    /**
     * The type depends on the mode: a String in modes 0, 1, 4, 5 and 6, a w6.a_2 action in mode 2,
     * a MutableState in modes 3 and 7, a MediaItem in mode 8, and an O.d0_2 scale state in the
     * fallback.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(mode: Int, second: Any?, third: Any?, first: String?) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same four values with the state placed first and mode last; the caller chooses the mode, so
     * the state must suit whichever branch reads third.
     */
    constructor(third: androidx.compose.runtime.MutableState<*>?, second: Any?, first: Any?, mode: Int) {
        this.mode = mode
        this.third = third
        this.second = second
        this.first = first
    }

    /**
     * Always builds mode 6. The cleaning flag goes to third, the last-result text to first and the
     * focus flag to second, which is where the cleanup card reads each one.
     */
    constructor(cleaningState: androidx.compose.runtime.MutableState<*>?, message: String?, focusedState: androidx.compose.runtime.MutableState<*>?) {
        this.mode = 6
        this.third = cleaningState
        this.first = message
        this.second = focusedState
        }

    /**
     * Always builds mode 3. The context in second is used to find the current window brightness,
     * and the volume state lands in first, where its value is read as a Number.
     */
    constructor(context: Context?, indicatorState: androidx.compose.runtime.MutableState<*>?, volumeState: androidx.compose.runtime.MutableState<*>?) {
        this.mode = 3
        this.second = context
        this.third = indicatorState
        this.first = volumeState
    }

    /**
     * Like the constructor above but with the MutableState in the third position; the parameter
     * names still decide which field each argument fills.
     */
    constructor(second: Any?, first: Any?, third: androidx.compose.runtime.MutableState<*>?, mode: Int) {
        this.mode = mode
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Runs the branch for mode and returns the value read from i6.r_2.a on every path, so callers
     * get the same result no matter which block was drawn; scope is read only by mode 5 and the
     * fallback.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Base modifier that every size, padding and background chain below starts from.
        val modifier = a0.n_2.a
        val unit = i6.r_2.a
        when (mode) {
            0 -> {
                // Icon and label of a tonal button
                val composer = composerArg as O.p_2
                // Worked mask: 16 masked with 0x51 gives 16, so composer.D() is consulted; 17
                // gives 17, and the block is drawn without asking.
                val changed = (changedArg as Number).toInt()
                // When the mask matches and D returns true, Q is called and nothing in the button
                // content is emitted.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val alignment = a0.b_2.J
                    // Vertical arrangement policy for the icon-over-label column, built with
                    // alignment J and flag value 54.
                    val measurePolicy = w.u.a(w.j_2.e, alignment, composer, 54)
                    val compositeKey = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val factory = z0.j_2.b
                    // Start of the node sequence: l with the factory runs when O_3 is true,
                    // otherwise j0; the policy, locals, key and modifier setters follow in that
                    // fixed order.
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setCompositeKey = z0.j_2.g
                    // The key setter runs only when O_3 is true or M returns something other than
                    // the key read before the node started; all later nodes use the same check.
                    if (composer.O_3 || composer.M() != compositeKey) {
                        ts.r(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    // The icon grows from 24 to 27 when the boolean in the third state is true,
                    // for example while the button is selected.
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier,
                        if ((third as androidx.compose.runtime.MutableState<*>).value as Boolean) 27f else 24f)
                    val icon = second as n0.f_2
                    val label = first as String
                    // The label doubles as the icon's description text and as the visible caption
                    // below it.
                    L.M0_2.a(icon, label, iconModifier, 0L, composer, 0, 8)
                    // Spacer of height 3 between icon and label.
                    w.b_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 3f))
                    // Label at size 10 in the bold weight N0.k_2.E.
                    w3.b(label, null, 0L, U0.s_2.V(10), null, N0.k_2.E, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        composer, 199680, 3120, 120790)
                    // Closes the column opened above; every node start needs one matching q(true).
                    composer.q(true)
                }
            }
            1 -> {
                // Update required card
                val composer = composerArg as O.p_2
                // Same skip rule as mode 0: a mask of 16 or 18 checks D, anything with bit 1 or 64
                // set draws.
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Card content gets padding 22 on all sides before the column starts.
                    val cardModifier = androidx.compose.foundation.layout.a_2.j(modifier, 22f)
                    val alignment = a0.b_2.J
                    // Column with spacing 14 between icon, title, message and buttons.
                    val columnPolicy = w.u.a(w.g(14f), alignment, composer, 54)
                    val columnKey = composer.P_3
                    val columnLocals = composer.m()
                    val columnModifier = a0.a_2.c(composer, cardModifier)
                    val factory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    O.d_2.b0(composer, columnLocals, setLocals)
                    val setCompositeKey = z0.j_2.g
                    if (composer.O_3 || composer.M() != columnKey) {
                        ts.r(columnKey, composer, columnKey, setCompositeKey)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.b0(composer, columnModifier, setModifier)
                    // A 64-size circle filled with the accent colour at alpha 0.18 holds the
                    // update icon.
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.o(modifier, 64f),
                        h0.v_2.c(h0.P_2.d(4281908728L), 0.18f), C.e_2.a)
                    // Box policy with alignment A centres the 34-size icon inside the circle.
                    val boxPolicy = w.o_2.e(a0.b_2.A, false)
                    val boxKey = composer.P_3
                    val boxLocals = composer.m()
                    val boxModifier = a0.a_2.c(composer, iconBoxModifier)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, boxPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, boxLocals, setLocals)
                    if (composer.O_3 || composer.M() != boxKey) {
                        ts.r(boxKey, composer, boxKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, boxModifier, setModifier)
                    // The group keyed 1234713847 wraps only the icon and is closed by q(false)
                    // before the box's own q(true).
                    composer.W(1234713847)
                    val updateIcon = K4.b_2.X()
                    val accent = h0.P_2.d(4281908728L)
                    L.M0_2.a(updateIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 34f), accent, composer,
                        3504, 0)
                    composer.q(false)
                    composer.q(true)
                    val white = h0.v_2.f
                    val bold = N0.k_2.E
                    // Title in white at size 22 and bold; T0.i_2(3) is passed for both title and
                    // message, so both share one text setting.
                    w3.b("Update required", null, white, U0.s_2.V(22), null, bold, null, 0L, null, T0.i_2(3), 0L, 0,
                        false, 0, 0, null, composer, 200064, 0, 130514)
                    val serverMessage = first as String
                    // When L7.p_2.t0 returns true for the server text, the fixed install prompt
                    // replaces it; otherwise the server's message is shown as is.
                    val message = if (L7.p_2.t0(serverMessage))
                        "Please install the latest Zentrix version from Play Store to continue." else serverMessage
                    // Message colour is white at alpha 0.72, with size 13 and line height 18.
                    val messageColor = h0.v_2.c(white, 0.72f)
                    val messageSize = U0.s_2.V(13)
                    val lineHeight = U0.s_2.V(18)
                    w3.b(message, null, messageColor, messageSize, null, null, null, 0L, null, T0.i_2(3), lineHeight, 0,
                        false, 0, 0, null, composer, 3456, 6, 129522)
                    composer.W(-2089833117)
                    // Full-width row holding the two buttons, spaced 10 apart.
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val rowPolicy = w.f0_2.b(w.g(10f), a0.b_2.F, composer, 6)
                    val rowKey = composer.P_3
                    val rowLocals = composer.m()
                    val rowMaterialized = a0.a_2.c(composer, rowModifier)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, rowPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, rowLocals, setLocals)
                    if (composer.O_3 || composer.M() != rowKey) {
                        ts.r(rowKey, composer, rowKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, rowMaterialized, setModifier)
                    val rowScope = w.i0_2.a
                    // Both buttons take weight 1.0 with fill true, so each gets half of the row
                    // width after the gap.
                    val secondaryModifier = rowScope.a(modifier, 1.0f, true)
                    val cornerRadius = 12f
                    val secondaryShape = C.e_2.b(cornerRadius)
                    // Secondary button: white content colour, with a 1-wide border in white at
                    // alpha 0.22 and corner radius 12.
                    val secondaryColors = L.D_2.e(0L, white, 0L, composer, 13)
                    val secondaryBorder = U0.j_2.a(h0.v_2.c(white, 0.22f), 1f)
                    val secondaryContent = UpdateDialogButtons.secondaryContent
                    // second holds the secondary button's click action and third the primary's;
                    // swapping them at construction swaps the two actions.
                    j1_2.k(second as C2.e_2, secondaryModifier, false, secondaryShape, secondaryColors, secondaryBorder,
                        null, secondaryContent, composer, 806879232, 420)
                    val primaryModifier = rowScope.a(modifier, 1.0f, true)
                    val primaryShape = C.e_2.b(cornerRadius)
                    // Primary button filled with the accent colour, using the colour value
                    // h0.v_2.b for its content.
                    val primaryColors = L.D_2.a(h0.P_2.d(4281908728L), h0.v_2.b, composer, 12)
                    val primaryContent = UpdateDialogButtons.primaryContent
                    j1_2.b(third as C2.e_2, primaryModifier, false, primaryShape, primaryColors, null, null, null,
                        primaryContent, composer, 805306368, 484)
                    // Ends the row and card started above with these three flags.
                    I1.a_2.l(composer, true, false, true)
                }
            }
            2 -> {
                // Items of a dropdown menu; each click also closes the menu
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Two fixed menu entries; their texts and icons come from MediaMenuItems and
                    // only the click actions vary.
                    val firstText = MediaMenuItems.firstText
                    composer.W(997295905)
                    val firstAction = second as w6.a_2
                    // The click wrapper is rebuilt only when f reports a change in the passed
                    // action or M returns the O.l_2.a sentinel; otherwise the value from M is used
                    // as is.
                    val firstChanged = composer.f(firstAction)
                    var firstClick = composer.M()
                    val empty = O.l_2.a
                    // The expanded state is not part of the check above, so it must remain the
                    // same state object for as long as this content is shown.
                    val expanded = third as androidx.compose.runtime.MutableState<*>
                    if (firstChanged || firstClick === empty) {
                        // Tag 1 marks the wrapper for the first item; the second item uses tag 2
                        // with the action from first.
                        firstClick = MenuItemAction(firstAction, expanded, 1)
                        composer.g0(firstClick)
                    }
                    val onFirstClick = firstClick as w6.a_2
                    composer.q(false)
                    // The constant 3078 and the mask 500 are passed unchanged for both items.
                    L.p_2.b(firstText, onFirstClick, null, MediaMenuItems.firstIcon, false, null, null, composer, 3078, 500)
                    val secondText = MediaMenuItems.secondText
                    composer.W(997296318)
                    // first holds the second item's action; second holds the first item's action.
                    val secondAction = first as w6.a_2
                    val secondChanged = composer.f(secondAction)
                    var secondClick = composer.M()
                    if (secondChanged || secondClick === empty) {
                        secondClick = MenuItemAction(secondAction, expanded, 2)
                        composer.g0(secondClick)
                    }
                    val onSecondClick = secondClick as w6.a_2
                    composer.q(false)
                    L.p_2.b(secondText, onSecondClick, null, MediaMenuItems.secondIcon, false, null, null, composer, 3078,
                        500)
                }
            }
            3 -> {
                // Brightness or volume indicator overlay
                val composer = composerArg as O.p_2
                // Unlike most branches, this one reads no changed mask and always emits its
                // full-size box.
                val fill = androidx.compose.foundation.layout.c_2.c
                // Box policy with alignment w; the two indicators then align themselves to z and B
                // through the box scope.
                val boxPolicy = w.o_2.e(a0.b_2.w, false)
                val compositeKey = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.c(composer, fill)
                val factory = z0.j_2.b
                composer.a0()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                O.d_2.b0(composer, boxPolicy, z0.j_2.f)
                O.d_2.b0(composer, localMap, z0.j_2.e)
                val setCompositeKey = z0.j_2.g
                if (composer.O_3 || composer.M() != compositeKey) {
                    ts.r(compositeKey, composer, compositeKey, setCompositeKey)
                }
                O.d_2.b0(composer, materialized, z0.j_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The W/q(false) pair around each indicator runs whether or not the indicator is
                // shown, so the group structure stays the same in either state.
                composer.W(331871151)
                val indicator = third as androidx.compose.runtime.MutableState<*>
                // Only the exact strings "brightness" and "volume" show an indicator; null or any
                // other value leaves the box empty.
                if ((indicator.value as String?) == "brightness") {
                    val brightnessIcon = r0.d_2.G()
                    // Resolves an activity from the context; when none is found, or the window or
                    // attributes are null, the elvis gives 0.55.
                    val activity = U5.f_2.a1(second as Context?)
                    // A negative window brightness means the system default is used
                    val screenBrightness = activity?.window?.attributes?.screenBrightness ?: 0.55f
                    // Worked values: -1.0 becomes 0.55, and 0.8 is shown as 0.8. The indicator
                    // sits at alignment z with start padding 12.
                    U3.b_2.d(brightnessIcon, if (screenBrightness < 0.0f) 0.55f else screenBrightness, "Brightness",
                        androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, a0.b_2.z), 12f, 0.0f, 0.0f, 0.0f,
                            14),
                        composer, 384, 0)
                }
                composer.q(false)
                composer.W(466307049)
                if ((indicator.value as String?) == "volume") {
                    // The volume value is read from the state in first and converted from any
                    // Number to Float; it sits at alignment B with end padding 12.
                    U3.b_2.d(l4.a_2.e0(), ((first as androidx.compose.runtime.MutableState<*>).value as Number).toFloat(), "Volume",
                        androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, a0.b_2.B), 0.0f, 0.0f, 12f, 0.0f,
                            11),
                        composer, 384, 0)
                }
                composer.q(false)
                // Closes the full-size box.
                composer.q(true)
            }
            4 -> {
                // Media card with gradient artwork, badge, title and subtitle
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Full-width artwork with aspect ratio 1.7777778, which is 16 divided by 9, so
                    // a 320-wide card gets an artwork height of 180.
                    val artworkModifier = androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 1.7777778f)
                    // Three fixed colours form the gradient brush that fills the artwork box
                    // behind the icon.
                    val gradientColors = j6.q_2.v0(arrayOf(
                        h0.v_2(h0.P_2.d(4279455306L)),
                        h0.v_2(h0.P_2.d(4279179050L)),
                        h0.v_2(h0.P_2.d(4281413249L))
                    ))
                    val backgroundModifier = androidx.compose.foundation.a_2.a(artworkModifier,
                        h0.H_2(gradientColors, 0L, 9187343241974906880L), null, 6)
                    val boxPolicy = w.o_2.e(a0.b_2.A, false)
                    val boxKey = composer.P_3
                    val boxLocals = composer.m()
                    val boxModifier = a0.a_2.c(composer, backgroundModifier)
                    val factory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.b0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    O.d_2.b0(composer, boxLocals, setLocals)
                    val setCompositeKey = z0.j_2.g
                    if (composer.O_3 || composer.M() != boxKey) {
                        ts.r(boxKey, composer, boxKey, setCompositeKey)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.b0(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Centre icon of size 42, tinted white at alpha 0.88.
                    val artworkIcon = a8.b_2.r()
                    val white = h0.v_2.f
                    val iconTint = h0.v_2.c(white, 0.88f)
                    L.M0_2.a(artworkIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 42f), iconTint,
                        composer, 3504, 0)
                    // Badge placed at alignment E with padding 9 inside the artwork.
                    val badgeModifier = androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier, a0.b_2.E), 9f)
                    val circle = C.e_2.a
                    val selected = third as androidx.compose.runtime.MutableState<*>
                    val item = second as MediaItem
                    // The badge turns the accent colour when the selected state is true, and
                    // otherwise uses h0.v_2.b at alpha 0.62; its content is CardBadgeContent for
                    // the same item with 20 and the selected state.
                    o3_2.a(badgeModifier, circle,
                        if (selected.value as Boolean) h0.P_2.d(4281193663L) else h0.v_2.c(h0.v_2.b, 0.62f),
                        0L, 0.0f, 0.0f, null,
                        W.c_2.b(-1759530017, CardBadgeContent(item, 20, selected), composer), composer, 12582912, 120)
                    // Closes the artwork box before the text column is emitted below it.
                    composer.q(true)
                    // Text column with horizontal padding 11 and vertical padding 10, and spacing
                    // 5 between lines.
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, 11f, 10f)
                    val columnPolicy = w.u.a(w.g(5f), a0.b_2.I, composer, 6)
                    val columnKey = composer.P_3
                    val columnLocals = composer.m()
                    val columnModifier = a0.a_2.c(composer, textModifier)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.M() != columnKey) {
                        ts.r(columnKey, composer, columnKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, columnModifier, setModifier)
                    // Title at size 14 in bold, with the same 2 and 1 arguments as the subtitle
                    // call.
                    w3.b(item.title, null, white, U0.s_2.V(14), null, N0.k_2.E, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, composer, 200064, 3120, 120786)
                    val subtitleColor = h0.v_2.c(white, 0.62f)
                    val subtitleSize = U0.s_2.V(10)
                    // first supplies the subtitle text, shown in white at alpha 0.62 and size 10.
                    w3.b(first as String, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, composer, 3456, 3120, 120818)
                    // Closes the text column.
                    composer.q(true)
                }
            }
            5 -> {
                // Media list item
                val item = scope as MediaItem
                val composer = composerArg as O.p_2
                var changed = (changedArg as Number).toInt()
                // When bits 0x0e are clear, the item's change state is folded in: 4 if f reports
                // it changed, 2 if not.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.f(item)) 4 else 2
                }
                // Worked masks: 16 becomes 18, and 18 masked with 0x5b is 18, so D is consulted;
                // 16 becomes 20, which masks to 16, so the card is always drawn.
                if ((changed and 0x5b) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    val listState = second as MediaListState
                    // Click handler bound to the view model in third and this item, with tag 10.
                    val onClick = MediaCardClick(third as MainViewModel, item, 10)
                    // The card's display option comes from the list state in second; only the item
                    // bits of changed are passed on.
                    MediaCards.mediaCard(item, first as String, listState.displayOption, null, null, onClick, composer,
                        changed and 0xe, 24)
                }
            }
            6 -> {
                // Storage cleanup card
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Full-width card content with padding 14.
                    val cardModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 14f)
                    val centerVertically = a0.b_2.G
                    // Row with spacing 12, vertically centred through alignment G.
                    val rowPolicy = ts.q(12f, centerVertically, composer, 54)
                    val rowKey = composer.P_3
                    val rowLocals = composer.m()
                    val rowModifier = a0.a_2.c(composer, cardModifier)
                    val factory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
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
                    val iconSizeModifier = androidx.compose.foundation.layout.c_2.o(modifier, 42f)
                    // Icon tile of size 42, filled with the accent colour at alpha 0.15 and corner
                    // radius 8.
                    val iconBackground = h0.v_2.c(h0.P_2.d(4294286859L), 0.15f)
                    val cornerRadius = 8f
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(iconSizeModifier, iconBackground,
                        C.e_2.b(cornerRadius))
                    val boxPolicy = w.o_2.e(a0.b_2.A, false)
                    val boxKey = composer.P_3
                    val boxLocals = composer.m()
                    val boxModifier = a0.a_2.c(composer, iconBoxModifier)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, boxPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, boxLocals, setLocals)
                    if (composer.O_3 || composer.M() != boxKey) {
                        ts.r(boxKey, composer, boxKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, boxModifier, setModifier)
                    val cleaning = third as androidx.compose.runtime.MutableState<*>
                    // While the cleaning flag is true, a progress indicator of size 22 replaces
                    // the cleanup icon; each choice sits in its own keyed group.
                    if (cleaning.value as Boolean) {
                        composer.W(45394064)
                        val progressModifier = androidx.compose.foundation.layout.c_2.o(modifier, 22f)
                        u2_2.a(3f, 0, 438, 24, h0.P_2.d(4294286859L), 0L, composer, progressModifier)
                        composer.q(false)
                    } else {
                        composer.W(45394215)
                        val cleanupIcon = Z4.l0_2.n()
                        val accent = h0.P_2.d(4294286859L)
                        L.M0_2.a(cleanupIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 22f), accent,
                            composer, 3504, 0)
                        composer.q(false)
                    }
                    composer.q(true)
                    // The weight is the constant 1.0, so this check never throws; the weight is
                    // then capped at Float.MAX_VALUE.
                    if (!(1.0f > 0.0)) {
                        val message = r0.a_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weight 1.0 with fill true lets the text column take all row space left by
                    // the icon tile and the button.
                    val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                        true)
                    val columnPolicy = w.u.a(w.g(3f), a0.b_2.I, composer, 6)
                    val columnKey = composer.P_3
                    val columnLocals = composer.m()
                    val columnModifier = a0.a_2.c(composer, weightElement)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.M() != columnKey) {
                        ts.r(columnKey, composer, columnKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, columnModifier, setModifier)
                    val focused = second as androidx.compose.runtime.MutableState<*>
                    // Title colour switches between h0.v_2.b when focused and h0.v_2.f when not.
                    val titleColor = if (focused.value as Boolean) h0.v_2.b else h0.v_2.f
                    val bold = N0.k_2.E
                    w3.b("Storage Cleanup", null, titleColor, U0.s_2.V(14), null, bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131026)
                    val description: String
                    // Description precedence: the in-progress text while cleaning; otherwise the
                    // last result from first, or the default text when L7.p_2.t0 returns true for
                    // it.
                    if (cleaning.value as Boolean) {
                        description = "Cleaning app cache and incomplete downloads..."
                    } else {
                        val lastResult = first as String
                        description = if (L7.p_2.t0(lastResult))
                            "Clears app cache and incomplete downloads. Saved media stays safe." else lastResult
                    }
                    val descriptionBase: Long
                    val descriptionAlpha: Float
                    // Focused description uses h0.v_2.b at alpha 0.68; unfocused uses h0.v_2.f at
                    // alpha 0.64.
                    if (focused.value as Boolean) {
                        descriptionBase = h0.v_2.b
                        descriptionAlpha = 0.68f
                    } else {
                        descriptionBase = h0.v_2.f
                        descriptionAlpha = 0.64f
                    }
                    w3.b(description, null, h0.v_2.c(descriptionBase, descriptionAlpha), U0.s_2.V(11), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    // Closes the text column before the button row.
                    composer.q(true)
                    // Button background follows focus: h0.v_2.b at alpha 0.1 when focused,
                    // otherwise a fixed colour; it uses corner radius 8 and padding 13 by 9.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(modifier,
                            if (focused.value as Boolean) h0.v_2.c(h0.v_2.b, 0.1f) else h0.P_2.d(4290007817L),
                            C.e_2.b(cornerRadius)),
                        13f, 9f)
                    val buttonPolicy = ts.q(6f, centerVertically, composer, 54)
                    val buttonKey = composer.P_3
                    val buttonLocals = composer.m()
                    val buttonMaterialized = a0.a_2.c(composer, buttonModifier)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, buttonPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, buttonLocals, setLocals)
                    if (composer.O_3 || composer.M() != buttonKey) {
                        ts.r(buttonKey, composer, buttonKey, setCompositeKey)
                    }
                    O.d_2.b0(composer, buttonMaterialized, setModifier)
                    val buttonIcon = Z4.l0_2.n()
                    val buttonTint = if (focused.value as Boolean) h0.v_2.b else h0.v_2.f
                    L.M0_2.a(buttonIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 16f), buttonTint,
                        composer, 432, 0)
                    // The label switches to "Cleaning..." while the flag is true; text and icon
                    // tint follow focus the same way the title does.
                    w3.b(if (cleaning.value as Boolean) "Cleaning..." else "Clean Now", null,
                        if (focused.value as Boolean) h0.v_2.b else h0.v_2.f, U0.s_2.V(12), null,
                        bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // The first q(true) closes the button row and the second closes the outer card
                    // row.
                    composer.q(true)
                    composer.q(true)
                }
            }
            7 -> {
                // Mode toggles of the settings section
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val movieNightIcon = a8.b_2.s()
                    // The settings are read from the state's value at each toggle, so all rows
                    // reflect the same current ModeSettings.
                    val modes = third as androidx.compose.runtime.MutableState<*>
                    val movieNight = (modes.value as ModeSettings).movieNightMode
                    val white = h0.v_2.f
                    val viewModel = second as MainViewModel
                    // Each row passes the view model with its own tag, 12 to 17, in
                    // ModeToggleAction, so the tag is what tells the rows apart.
                    U0.o_2.a("Movie Night Mode", movieNightIcon, movieNight, white, ModeToggleAction(viewModel, 12),
                        composer, 3078)
                    U0.o_2.a("Kids Protection Mode", K4.b_2.N(), (modes.value as ModeSettings).kidsProtectionMode, white,
                        ModeToggleAction(viewModel, 13), composer, 3078)
                    U0.o_2.a("Family Mode", n4.d_2.j(), (modes.value as ModeSettings).familyMode, white,
                        ModeToggleAction(viewModel, 14), composer, 3078)
                    U0.o_2.a("Music Only Mode", a.a_2.t(), (modes.value as ModeSettings).musicOnlyMode, white,
                        ModeToggleAction(viewModel, 15), composer, 3078)
                    U0.o_2.a("Photo Gallery Mode", W1.a_2.n(), (modes.value as ModeSettings).photoGalleryMode, white,
                        ModeToggleAction(viewModel, 16), composer, 3078)
                    // The sixth row is emitted only when the FeatureFlags value in first reports
                    // ambientModeAvailable; otherwise five rows are shown.
                    if (((first as androidx.compose.runtime.MutableState<*>).value as FeatureFlags).ambientModeAvailable) {
                        U0.o_2.a("Ambient Mode", n4.d_2.r(), (modes.value as ModeSettings).ambientMode, white,
                            ModeToggleAction(viewModel, 17), composer, 3078)
                    }
                }
            }
            8 -> {
                // Slideshow player; images use a fixed duration
                val composer = composerArg as O.p_2
                // Reads no changed mask, so the player call is made on every invocation of this
                // branch.
                val screenType = D2.i_2.TV
                // Images always get 31000 ms. Any other type uses the number in the third state;
                // for example, a state holding 120000 gives 120000.
                val durationMs = if ((first as MediaItem).type == MediaType.IMAGE) 31000L
                else ((third as androidx.compose.runtime.MutableState<*>).value as Number).toLong()
                val fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                // Player options built with false and 7934; second must be the D2.k_2 value the
                // player call expects.
                val options = D2.l_2(false, 7934)
                C6.I.g(screenType, second as D2.k_2, false, durationMs, fillWidth, options, composer, 24966, 0)
            }
            else -> {
                // Full screen photo page
                val item = scope as MediaItem
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                // Same mask folding as mode 5 but in one expression: when bits 0x0e are clear, 4
                // or 2 is added, and the result masked with 0x5b must equal 18 before D is
                // consulted.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.f(item)) 4 else 2) else changed) and 0x5b) == 18
                    && composer.D()
                ) {
                    composer.Q()
                } else {
                    val path = item.path
                    composer.W(2026045491)
                    // The image source is recomputed only when f reports a new path or M returns
                    // the sentinel, so Uri parsing and File creation are not repeated for the same
                    // path.
                    val pathChanged = composer.f(path)
                    var imageData = composer.M()
                    val empty = O.l_2.a
                    if (pathChanged || imageData === empty) {
                        // Content URIs and local files are loaded directly, web addresses as strings
                        val currentPath = item.path
                        imageData = currentPath
                        if (L7.p_2.z0(currentPath, "content://", true)) {
                            imageData = Uri.parse(currentPath)
                        } else if (!L7.p_2.z0(currentPath, "http://", true) && !L7.p_2.z0(currentPath, "https://", true)) {
                            imageData = File(currentPath)
                        }
                        composer.g0(imageData)
                    }
                    composer.q(false)
                    val id = item.id
                    val itemPath = item.path
                    composer.W(2026045589)
                    // Both calls run because "or" is not short-circuiting, so f sees the id and
                    // the path on every pass.
                    val keysChanged = composer.f(id) or composer.f(itemPath)
                    var thumbnailItem = composer.M()
                    if (keysChanged || thumbnailItem === empty) {
                        // Placeholder uses the server's thumbnail endpoint instead of the stream
                        val streamPath = item.path
                        // copy keeps every other field; only the path changes, and only when A0
                        // reports "/stream?" in it, in which case w0 is given "/thumbnail?" as the
                        // replacement.
                        thumbnailItem = item.copy(
                            path = if (L7.h_2.A0(streamPath, "/stream?", true))
                                L7.p_2.w0(streamPath, "/stream?", "/thumbnail?", true) else streamPath
                        )
                        composer.g0(thumbnailItem)
                    }
                    val placeholderItem = thumbnailItem as MediaItem
                    composer.q(false)
                    // Image request built from the context in second, with the source chosen above
                    // as its data.
                    val builder = y2.h_2(second as Context)
                    builder.c = imageData
                    // Requested size 1920 by 1080 with the INEXACT value, and the three null
                    // fields cleared.
                    val size = z2.g(z2.a_2(1920), z2.a_2(1080))
                    builder.p = z2.e_2(size)
                    builder.r = null
                    builder.s = null
                    builder.t = null
                    builder.e = z2.d_2.INEXACT
                    // Coil's ENABLED cache policy is set on three builder fields.
                    val enabled = CachePolicy.ENABLED
                    builder.l = enabled
                    builder.m = enabled
                    builder.n = enabled
                    // Crossfade of 90 ms between the placeholder and the loaded image.
                    builder.g_2 = CrossfadeTransition.Factory(90)
                    val request = builder.a()
                    val title = item.title
                    // Content scale x0.i_2.b applied to a full-size image.
                    val contentScale = x0.i_2.b
                    val fill = androidx.compose.foundation.layout.c_2.c
                    composer.W(2026046646)
                    val scaleState = first as O.d0_2
                    val scaleChanged = composer.f(scaleState)
                    val offsetState = third as O.d0_2
                    // The layer block is rebuilt only when f reports a change in the scale or
                    // offset state object, or on first composition.
                    val transformChanged = scaleChanged or composer.f(offsetState)
                    var layerBlock = composer.M()
                    if (transformChanged || layerBlock === empty) {
                        // PhotoTransform with tag 1 reads the scale state from first and the
                        // offset state from third to transform the image layer.
                        layerBlock = PhotoTransform(scaleState, offsetState, 1)
                        composer.g0(layerBlock)
                    }
                    val onLayer = layerBlock as w6.k_2
                    composer.q(false)
                    // The thumbnail copy feeds the placeholder slot (tag 0) and the original item
                    // feeds the second slot (tag 1); the title is passed as the image description.
                    o2.p_2.d(request, title, androidx.compose.ui.graphics.a_2.a(fill, onLayer),
                        W.c_2.b(-976008394, PhotoPlaceholder(placeholderItem, 0), composer),
                        W.c_2.b(-379419412, PhotoPlaceholder(item, 1), composer), contentScale,
                        composer, 199688, 6)
                }
            }
        }
        // Always returns the same value, whichever branch ran.
        return unit
    }
}
