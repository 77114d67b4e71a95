/*
 * Composes the body of a modal sheet as a Function3 over a column scope, a composer and change
 * bits. It first registers ModalSheetEffect. It then emits an outer column with a remembered key
 * handler, a header row holding a tinted icon box, two lines of text and a close button, a line
 * drawn by L.j1_2.h, and a scrollable column holding one section picked by selectedTab. Every
 * layout node is emitted with the same steps (a0(), create or reuse, then measure policy, locals,
 * composite key and modifier), and each node is closed by a later composer.q(true), innermost
 * first. Callbacks and settings go to SheetSections as they are.
 */
package app.media.ui2

import O.*
import android.view.View

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt_2 as AndroidCompositionLocals_androidKt

import app.media.settings.PlayerSettings
import app.media.sheets.SheetSections
import com.example.domain.model.MediaItem
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import a0.*
import h0.*
import w.*

class ModalBottomSheetContent(
    val compact: Boolean,
    val sheetId: Long,
    val contentPadding: Float,
    val onDismiss: () -> Unit,
    val topPadding: Float,
    val bottomPadding: Float,
    val subtitleKey: String,
    val hasSubtitle: Boolean,
    val painter: n0.f_2,
    val subtitleText: String,
    val detailText: String,
    val selectedTab: String,
    val settings: PlayerSettings,
    val onSpeedChange: (Any?) -> Unit,
    val onSpeedStepChange: (Any?) -> Unit,
    val onSpeedPresetChange: (Any?) -> Unit,
    val focusRequester: f0.o_2,
    val onAspectChange: (Any?) -> Unit,
    val options: List<*>,
    val subtitleSelection: String,
    val onSubtitleSelect: (Any?) -> Unit,
    val onSubtitleStyleChange: (Any?) -> Unit,
    val audioOptions: List<*>,
    val audioKey: String,
    val onAudioSelect: (Any?) -> Unit,
    val onAudioOptionChange: (Any?) -> Unit,
    val onSettingsChange: (Any?) -> Unit,
    val onSleepTimerChange: (Any?) -> Unit,
    val mediaItem: MediaItem,
    val mediaId: Long,
    val showTimer: Boolean
) : Lambda<Unit>(3), Function3<w.x_2, O.p_2, Int, Unit> {

    override fun invoke(columnScope: w.x_2, composer: O.p_2, changed: Int) {
        // Mask 0x51 keeps bits 0, 4 and 6 of changed. The body is skipped through composer.Q()
        // only when that result equals 16 and composer.D() is true, so changed 48 skips but 17
        // does not.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // The composition local read through composer.k must hold a View, or the cast throws.
            val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
            // compact and sheetId are passed ahead of the ModalSheetEffect, which also receives
            // subtitleKey and the View.
            O.d_2.h(compact, sheetId, ModalSheetEffect(compact, sheetId, subtitleKey, view, null), composer)

            val modifier = a0.n_2.a
            // Built from the base modifier a0.n_2.a, which every later modifier in this body also
            // starts from.
            val sheetModifier = androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 0.0f, contentPadding, 1
            )

            // remembered key handler that dismisses the sheet
            composer.W(-1929364158)
            val dismiss = onDismiss
            // composer.f compares onDismiss with the value stored last time. Together with the
            // sentinel check, this means the H.f0_2 handler is created and stored with g0 only on
            // the first composition or when onDismiss changed; otherwise it is reused from
            // composer.M().
            val dismissChanged = composer.f(dismiss)
            var keyHandler = composer.M()
            if (dismissChanged || keyHandler === O.l_2.a) {
                keyHandler = H.f0_2(dismiss, 5)
                composer.g0(keyHandler)
            }
            // The cast is unchecked, so the key modifier relies on H.f0_2 returning a function
            // from Any? to Boolean.
            @Suppress("UNCHECKED_CAST")
            val onKeyEvent = keyHandler as (Any?) -> Boolean
            // Closes the group opened by W(-1929364158), and the two calls must stay paired.
            composer.q(false)

            // The key handler is applied to the modifier before topPadding and bottomPadding are
            // added by a_2.k.
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.ui.input.key.a_2.b(sheetModifier, onKeyEvent), topPadding, bottomPadding
            )
            // The value 8 serves as the column gap, as the icon box corner value, and as the list
            // gap when the sheet is not compact and hasSubtitle is set.
            val itemSpacing = 8f
            val startAlignment = a0.b_2.I
            val columnPolicy = w.u.a(w.g(itemSpacing), startAlignment, composer, 6)
            val columnKey = composer.P_3
            val columnLocals = composer.m()
            val columnModifier = a0.a_2.c(composer, paddedModifier)
            val constructor = z0.j_2.b
            // a0() starts a node. While composer.O_3 is true a new node is made from constructor;
            // otherwise j0() reuses the existing one.
            composer.a0()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = z0.j_2.f
            O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = z0.j_2.e
            O.d_2.b0(composer, columnLocals, setLocals)
            val setCompositeKey = z0.j_2.g
            // The composite key is written only when inserting, or when the stored value differs
            // from columnKey.
            if (composer.O_3 || composer.M() != columnKey) {
                ts.r(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = z0.j_2.d
            // The modifier is set last, after policy, locals and key, and every node block below
            // repeats this order.
            O.d_2.b0(composer, columnModifier, setModifier)

            // header row: icon, titles and dismiss button
            val headerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
            val spaceBetween = w.j_2.g
            val centerVertically = a0.b_2.G
            // Header children are placed with w.j_2.g and aligned with a0.b_2.G, and the title row
            // reuses that alignment.
            val headerPolicy = w.f0_2.b(spaceBetween, centerVertically, composer, 54)
            val headerKey = composer.P_3
            val headerLocals = composer.m()
            val headerMaterialized = a0.a_2.c(composer, headerModifier)
            composer.a0()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            O.d_2.b0(composer, headerPolicy, setMeasurePolicy)
            O.d_2.b0(composer, headerLocals, setLocals)
            if (composer.O_3 || composer.M() != headerKey) {
                ts.r(headerKey, composer, headerKey, setCompositeKey)
            }
            O.d_2.b0(composer, headerMaterialized, setModifier)

            val rowScope = w.i0_2.a
            // The title row is sized by rowScope.a with 1.0 and true, the same call given to the
            // text column.
            val titleModifier = rowScope.a(modifier, 1.0f, true)
            val titleSpacing = 10f
            val titlePolicy = I1.a_2.k(titleSpacing, centerVertically, composer, 54)
            val titleKey = composer.P_3
            val titleLocals = composer.m()
            val titleMaterialized = a0.a_2.c(composer, titleModifier)
            composer.a0()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            O.d_2.b0(composer, titlePolicy, setMeasurePolicy)
            O.d_2.b0(composer, titleLocals, setLocals)
            if (composer.O_3 || composer.M() != titleKey) {
                ts.r(titleKey, composer, titleKey, setCompositeKey)
            }
            O.d_2.b0(composer, titleMaterialized, setModifier)

            // A box of size 32, clipped to C.e_2.b(8) and filled with the packed color at 0.18
            // alpha.
            val iconBoxModifier = androidx.compose.foundation.a_2.b(
                SheetSections.clip(androidx.compose.foundation.layout.c_2.o(modifier, 32f), C.e_2.b(itemSpacing)),
                h0.v_2.c(h0.P_2.d(4292943176L), 0.18f),
                h0.P_2.a
            )
            val iconBoxPolicy = w.o_2.e(a0.b_2.A, false)
            val iconBoxKey = composer.P_3
            val iconBoxLocals = composer.m()
            val iconBoxMaterialized = a0.a_2.c(composer, iconBoxModifier)
            composer.a0()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            O.d_2.b0(composer, iconBoxPolicy, setMeasurePolicy)
            O.d_2.b0(composer, iconBoxLocals, setLocals)
            if (composer.O_3 || composer.M() != iconBoxKey) {
                ts.r(iconBoxKey, composer, iconBoxKey, setCompositeKey)
            }
            O.d_2.b0(composer, iconBoxMaterialized, setModifier)
            val iconTint = h0.P_2.d(4294929281L)
            val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 17f)
            // The icon of size 17, drawn from painter with iconTint, sits inside the box of size
            // 32.
            L.M0_2.a(painter, null, iconModifier, iconTint, composer, 3504, 0)
            // Closes the icon box node.
            composer.q(true)

            val textModifier = rowScope.a(modifier, 1.0f, true)
            val textPolicy = I1.a_2.j(1f, startAlignment, composer, 6)
            val textKey = composer.P_3
            val textLocals = composer.m()
            val textMaterialized = a0.a_2.c(composer, textModifier)
            composer.a0()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            O.d_2.b0(composer, textPolicy, setMeasurePolicy)
            O.d_2.b0(composer, textLocals, setLocals)
            if (composer.O_3 || composer.M() != textKey) {
                ts.r(textKey, composer, textKey, setCompositeKey)
            }
            O.d_2.b0(composer, textMaterialized, setModifier)
            val white = h0.v_2.f
            val titleWeight = N0.k_2.E
            val titleSize = U0.s_2.V(15)
            // subtitleText is drawn in white at size 15 with titleWeight, and detailText below it
            // uses white at 0.52 alpha and size 9.
            L.w3.b(
                subtitleText, null, white, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, composer, 200064, 3120, 120786
            )
            val detailColor = h0.v_2.c(white, 0.52f)
            val detailSize = U0.s_2.V(9)
            L.w3.b(
                detailText, null, detailColor, detailSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, composer, 3456, 3120, 120818
            )
            // The first call closes the text column and the second closes the title row.
            composer.q(true)
            composer.q(true)

            // The close target is larger when compact: 44 instead of 36.
            val closeModifier = androidx.compose.foundation.layout.c_2.o(modifier, if (compact) 44f else 36f)
            val closeContent = SheetComposables.dismissIconContent
            // Clicking runs onDismiss, the same callback the key handler uses.
            L.j1_2.i(onDismiss, closeModifier, false, null, closeContent, composer, 196608, 28)
            // Closes the header row, so the L.j1_2.h call after it is emitted directly in the
            // outer column.
            composer.q(true)
            L.j1_2.h(null, 0.0f, h0.v_2.c(white, 0.09f), composer, 384, 3)

            // scrollable section content
            val scrollModifier = U0.v_2.A1(
                androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), U0.v_2.r1(0, 1, composer)
            )
            // Bottom padding is 28 when compact, otherwise 16 with a subtitle and 22 without one,
            // so compact false with hasSubtitle true gives 16.
            val listModifier = androidx.compose.foundation.layout.a_2.n(
                scrollModifier, 0.0f, 0.0f, 0.0f, if (compact) 28f else if (hasSubtitle) 16f else 22f, 7
            )
            // The gap is 8 only when the sheet is not compact and hasSubtitle is set, and 10
            // otherwise, so compact true always gives 10.
            val listPolicy = I1.a_2.j(
                if (!compact && hasSubtitle) itemSpacing else titleSpacing, startAlignment, composer, 0
            )
            val listKey = composer.P_3
            val listLocals = composer.m()
            val listMaterialized = a0.a_2.c(composer, listModifier)
            composer.a0()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            O.d_2.b0(composer, listPolicy, setMeasurePolicy)
            O.d_2.b0(composer, listLocals, setLocals)
            if (composer.O_3 || composer.M() != listKey) {
                ts.r(listKey, composer, listKey, setCompositeKey)
            }
            O.d_2.b0(composer, listMaterialized, setModifier)

            val tab = selectedTab
            val onChange = onSettingsChange
            val sheetSettings = settings
            val focus = focusRequester
            // Each branch opens its own W group key, so switching tabs swaps groups instead of
            // reusing slots, and each must close with q(false).
            when (tab) {
                "speed" -> {
                    composer.W(2113098512)
                    SheetSections.SpeedSection(
                        sheetSettings, onSpeedChange, onSpeedStepChange, onSpeedPresetChange, focus, composer, 24576
                    )
                    composer.q(false)
                }
                "aspect" -> {
                    composer.W(2113098628)
                    SheetSections.AspectSection(sheetSettings, onAspectChange, focus, composer, 384)
                    composer.q(false)
                }
                "subtitle" -> {
                    composer.W(2113098724)
                    // This section receives only settings.subtitleSettings rather than the whole
                    // settings.
                    SheetSections.SubtitleSection(
                        sheetSettings.subtitleSettings, options, subtitleSelection, onSubtitleSelect,
                        onSubtitleStyleChange, focus, composer, 196672
                    )
                    composer.q(false)
                }
                "audio" -> {
                    composer.W(2113098883)
                    // The audio section also gets sheetSettings.audioTrackId and the general
                    // onSettingsChange callback.
                    SheetSections.AudioSection(
                        audioOptions, audioKey, sheetSettings.audioTrackId, onAudioSelect, onAudioOptionChange,
                        onChange, focus, composer, 1572872
                    )
                    composer.q(false)
                }
                "sleep" -> {
                    composer.W(2113099055)
                    SheetSections.SleepSection(sheetSettings.sleepTimer, onSleepTimerChange, focus, composer, 384)
                    composer.q(false)
                }
                else -> {
                    composer.W(2113099161)
                    // The info section is the fallback for any selectedTab not listed above,
                    // including an empty one.
                    SheetSections.InfoSection(mediaItem, mediaId, sheetSettings, showTimer, onChange, focus, composer, 196608)
                    composer.q(false)
                }
            }
            // Closes the scrollable list node.
            composer.q(true)
            // Closes the outer column that was opened first.
            composer.q(true)
        }
    }
}
