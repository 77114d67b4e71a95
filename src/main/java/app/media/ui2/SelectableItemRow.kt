/*
 * Produces one card for each index of a document list, called with an item scope, an index, a
 * composer and change flags. It reads items[index], tests it against query and secondaryQuery
 * through AppHelpers.matchesQuery, and keeps a per-card focus state plus a focus callback that are
 * each built once and then reused. The match result and the focus value together choose the card's
 * scale, container color, border color and border width, and a click reaches onItemClick through a
 * CallbackAction that carries the item.
 */
package app.media.ui2

import O.*
import actions.CallbackAction
import android.content.Context
import app.dispatch.StateSetterAction
import app.documents.DocumentItem
import app.ui.helpers.AppHelpers
import kotlin.jvm.internal.Lambda
import a0.*
import h0.*
import L.*

class SelectableItemRow(
    @JvmField val items: List<DocumentItem>,
    @JvmField val query: String,
    @JvmField val secondaryQuery: String,
    @JvmField val baseColor: Long,
    @JvmField val tallLayout: Boolean,
    @JvmField val onItemClick: w6.k_2,
    @JvmField val context: Context
) : Lambda<Any?>(4), w6.p_2 {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as x.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as O.p_2
        val changed = (changedArg as Number).toInt()
        val selectedBorderWidth = 2
        val dirty: Int
        // When bits 0x06 of changed are clear, the scope bits are filled in: 4 if
        // composer.f(itemScope) returns true, otherwise 2.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Mask 0x93 keeps 0x01, 0x02, 0x10 and 0x80, and 146 needs 0x02, 0x10 and 0x80 set with
        // 0x01 clear. For example, changed 0x80 with f and d both false gives 0x92, which masks to
        // 146; if composer.d(index) returns true, 32 is added instead of 16, the result masks to
        // 130, and the card renders.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.D()) {
            composer.Q()
        } else {
            // An index outside the bounds of items throws IndexOutOfBoundsException here, before
            // any state is touched.
            val item = items[index]
            val progress = item.readingProgress
            val isMatch = AppHelpers.matchesQuery(item, query, secondaryQuery)
            val bgColor = if (isMatch) h0.v_2.f else baseColor
            // Remembered focus state of the card.
            composer.W(532851707)
            var focusedState = composer.M()
            val empty = O.l_2.a
            // A new state holding false is built and handed to composer.g0 only when composer.M()
            // returns O.l_2.a. Any other returned value is cast to O.a0_2 and used as the focus
            // state as it is.
            if (focusedState == empty) {
                focusedState = O.d_2.Q(false, O.U_2.B)
                composer.g0(focusedState)
            }
            val isFocused = focusedState as O.a0_2
            composer.q(false)
            val sizeModifier = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.s(a0.n_2.a, 190),
                if (tallLayout) 118 else 92
            )
            composer.W(532851952)
            var focusHandler = composer.M()
            // The focus callback follows the same pattern: a StateSetterAction wrapping isFocused
            // with 16 is built only when the read value equals O.l_2.a.
            if (focusHandler == empty) {
                focusHandler = StateSetterAction(isFocused, 16)
                composer.g0(focusHandler)
            }
            val onFocusChanged = focusHandler as w6.k_2
            composer.q(false)
            // A focused card gets the factor 1.025f instead of 1.0f, and the click action built
            // here captures this row's own item.
            val cardModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.e_2.c(
                    U0.d_2.m0(
                        androidx.compose.ui.focus.a_2.c(sizeModifier, onFocusChanged),
                        if (isFocused.getValue() as Boolean) 1.025f else 1.0f
                    ),
                    false,
                    3
                ),
                false,
                null,
                CallbackAction(onItemClick, 15, item),
                7
            )
            val shape = C.e_2.b(8)
            composer.W(532852272)
            // A match takes precedence over focus; only cards that are neither matched nor focused
            // use the value read through composer.k(L.q0_2.a).
            val containerColor = if (isMatch) h0.P_2.d(4278664012L)
            else if (isFocused.getValue() as Boolean) h0.v_2.c(h0.P_2.d(4278751697L), 0.12f)
            else (composer.k(L.q0_2.a) as L.o0_2).I
            composer.q(false)
            val colors = L.j1_2.m(containerColor, composer, 0)
            // For example, a card that is neither matched nor focused gets 1f, and a matched or
            // focused card gets selectedBorderWidth, 2f. The border color below is chosen by the
            // same test.
            val borderWidth = (if (!(isFocused.getValue() as Boolean) && !isMatch) 1 else selectedBorderWidth).toFloat()
            L.j1_2.c(
                cardModifier,
                shape,
                colors,
                null,
                U0.j_2.a(
                    if (!isMatch && !(isFocused.getValue() as Boolean)) h0.v_2.c(h0.P_2.d(4278751697L), 0.22f)
                    else h0.P_2.d(4281908728L),
                    borderWidth
                ),
                W.c_2.b(
                    -151203049,
                    DocumentCardContent2(tallLayout, progress, baseColor, item, context, bgColor, isMatch),
                    composer
                ),
                composer,
                196608,
                8
            )
        }
        return Unit
    }
}
