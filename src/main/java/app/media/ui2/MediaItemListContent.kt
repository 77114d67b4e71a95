/*
 * Renders one option row of an indexed list. The row index picks a key/label pair from options,
 * and the row counts as selected when its key equals selectedKey's current value. A click action
 * built from that key and selectedKey is attached to the row's outer column. Both variants draw
 * the same mediaItem through MediaUiUtils.MediaThumbnail, under a brush made from the row key and
 * gradientPhase's current value, so rows differ only by key, label and selection.
 */
package app.media.ui2

import O.*
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem
import app.compose.util.MediaUiUtils
import com.google.android.gms.internal.ads.ts
import a0.*
import h0.*

// Item content of the option rows; variant 0 draws the square card, any other variant the round chip.
class MediaItemListContent(
    val options: List<Pair<String, String>>,
    val selectedKey: MutableState<String>,
    val mediaItem: MediaItem,
    val gradientPhase: MutableFloatState,
    val variant: Int,
) : (x.a_2, Int, O.p_2, Int) -> Unit {
    override fun invoke(p0: x.a_2, p1: Int, p2: O.p_2, p3: Int) {
        when (variant) {
            0 -> {
                val dirty = if ((p3 and 6) == 0) (if (p2.f(p0)) 4 else 2) or p3 else p3
                // The flag word comes from p3: if bits 6 are clear, p2.f(p0) adds 4 or 2, and if
                // bits 0x30 are clear, p2.d(p1) adds 32 or 16. Take p3 = 0x80 with both checks
                // false: 0x80 or 2 or 16 = 0x92 = 146, so only then does p2.D() decide the branch.
                // The 0x80 bit comes only from p3, so p3 = 0 never reaches 146.
                if (((if ((p3 and 0x30) == 0) dirty or (if (p2.d(p1)) 32 else 16) else dirty) and 0x93) == 146 && p2.D()) {
                    p2.Q()
                } else {
                    // p1 is the row index; any value outside options' bounds throws
                    // IndexOutOfBoundsException before the row's content starts.
                    val (key, label) = options[p1]
                    // Plain string equality, so if options holds the same key twice, both rows
                    // show as selected together.
                    val selected = selectedKey.value == key
                    val alignment = a0.b_2.J
                    val modifier = a0.n_2.a
                    val widthModifier = androidx.compose.foundation.layout.c_2.s(modifier, 70f)
                    p2.W(-1499571562)
                    val invalid = p2.f(selectedKey) or p2.f(key)
                    var onClick = p2.M()
                    // The action is rebuilt only when p2.f reports true for selectedKey or key, or
                    // when p2.M() returns O.l_2.a. Otherwise the stored SelectKeyAction is reused,
                    // and the cast below relies on that stored value being a function.
                    if (invalid || onClick == O.l_2.a) {
                        onClick = SelectKeyAction(key, selectedKey, 1)
                        p2.g0(onClick)
                    }
                    p2.q(false)
                    val cardModifier = androidx.compose.foundation.a_2.f(widthModifier, false, null, onClick as () -> Unit, 7)
                    val columnPolicy = w.u.a(w.j_2.c, alignment, p2, 48)
                    val compoundKey = p2.P_3
                    val localMap = p2.m()
                    val columnModifier = a0.a_2.c(p2, cardModifier)
                    val nodeConstructor = z0.j_2.b
                    // Opens the outer column; the p2.q(true) that ends this branch closes it, so
                    // the bordered box, spacer and label all come between the two.
                    p2.a0()
                    if (p2.O_3) {
                        p2.l(nodeConstructor)
                    } else {
                        p2.j0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.b0(p2, columnPolicy, setMeasurePolicy)
                    val setLocalMap = z0.j_2.e
                    O.d_2.b0(p2, localMap, setLocalMap)
                    val setCompoundKey = z0.j_2.g
                    // The compound key is written when p2.O_3 is true or when the value p2.M()
                    // returns differs from it; otherwise that step is skipped.
                    if (p2.O_3 || p2.M() != compoundKey) {
                        ts.r(compoundKey, p2, compoundKey, setCompoundKey)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.b0(p2, columnModifier, setModifier)
                    val sizeModifier = androidx.compose.foundation.layout.c_2.o(modifier, 64f)
                    val cornerRadius = 12f
                    val clipped = U5.f_2.L0(sizeModifier, C.e_2.b(cornerRadius))
                    // Selection changes the border in two ways at once: width 2 instead of 1, and
                    // the same color constant the selected label uses.
                    val borderWidth = if (selected) 2f else 1f
                    val borderColor = if (selected) {
                        h0.P_2.d(4278248842L)
                    } else {
                        h0.v_2.c(h0.v_2.f, 0.15f)
                    }
                    // The border shape is built from the same 12f radius as the clip, so both use
                    // one corner size.
                    val bordered = U0.g.p(clipped, borderWidth, borderColor, C.e_2.b(cornerRadius))
                    val boxPolicy = w.o_2.e(a0.b_2.w, false)
                    val boxKey = p2.P_3
                    val boxLocalMap = p2.m()
                    val boxModifier = a0.a_2.c(p2, bordered)
                    p2.a0()
                    if (p2.O_3) {
                        p2.l(nodeConstructor)
                    } else {
                        p2.j0()
                    }
                    O.d_2.b0(p2, boxPolicy, setMeasurePolicy)
                    O.d_2.b0(p2, boxLocalMap, setLocalMap)
                    if (p2.O_3 || p2.M() != boxKey) {
                        ts.r(boxKey, p2, boxKey, setCompoundKey)
                    }
                    O.d_2.b0(p2, boxModifier, setModifier)
                    val contentScale = x0.i_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // The four zero arguments are fixed; only the row key and the phase vary, so
                    // rows with different keys get different brushes while all read the one shared
                    // phase.
                    val brush = U5.f_2.D0(0.0f, 0.0f, 0.0f, 0.0f, key, gradientPhase.floatValue)
                    val imageModifier = androidx.compose.ui.draw.a_2.c(fillMaxSize, j6.g(brush, 3))
                    val placeholder = PlaceholderContent.cardPlaceholder
                    MediaUiUtils.MediaThumbnail(mediaItem, imageModifier, contentScale, placeholder, p2, 3456, 0)
                    // Closes the bordered box, so the spacer and label below come after it in the
                    // column rather than inside the border.
                    p2.q(true)
                    w.b_2.b(p2, androidx.compose.foundation.layout.c_2.h(modifier, 5f))
                    val fontSize = U0.s_2.V(10)
                    // The label color follows selection the same way the border does, at font size
                    // 10.
                    L.w3.b(
                        label, null, if (selected) h0.P_2.d(4278248842L) else h0.v_2.c(h0.v_2.f, 0.72f), fontSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, p2, 3072, 0, 131058,
                    )
                    p2.q(true)
                }
            }
            else -> {
                val dirty = if ((p3 and 6) == 0) (if (p2.f(p0)) 4 else 2) or p3 else p3
                // Same flag computation and threshold as the square variant; only the group key
                // and the action tag 2 differ in the setup.
                if (((if ((p3 and 0x30) == 0) dirty or (if (p2.d(p1)) 32 else 16) else dirty) and 0x93) == 146 && p2.D()) {
                    p2.Q()
                } else {
                    val (key, label) = options[p1]
                    val selected = selectedKey.value == key
                    val alignment = a0.b_2.J
                    val modifier = a0.n_2.a
                    p2.W(1762065744)
                    val invalid = p2.f(selectedKey) or p2.f(key)
                    var onClick = p2.M()
                    if (invalid || onClick == O.l_2.a) {
                        onClick = SelectKeyAction(key, selectedKey, 2)
                        p2.g0(onClick)
                    }
                    p2.q(false)
                    // No width modifier is applied here, unlike the card's fixed 70f.
                    val chipModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onClick as () -> Unit, 7)
                    val columnPolicy = w.u.a(w.j_2.c, alignment, p2, 48)
                    val compoundKey = p2.P_3
                    val localMap = p2.m()
                    val columnModifier = a0.a_2.c(p2, chipModifier)
                    val nodeConstructor = z0.j_2.b
                    p2.a0()
                    if (p2.O_3) {
                        p2.l(nodeConstructor)
                    } else {
                        p2.j0()
                    }
                    O.d_2.b0(p2, columnPolicy, z0.j_2.f)
                    O.d_2.b0(p2, localMap, z0.j_2.e)
                    val setCompoundKey = z0.j_2.g
                    if (p2.O_3 || p2.M() != compoundKey) {
                        ts.r(compoundKey, p2, compoundKey, setCompoundKey)
                    }
                    O.d_2.b0(p2, columnModifier, z0.j_2.d)
                    val contentScale = x0.i_2.a
                    val sizeModifier = androidx.compose.foundation.layout.c_2.o(modifier, 48f)
                    val circle = C.e_2.a
                    val clipped = U5.f_2.L0(sizeModifier, circle)
                    val brush = U5.f_2.D0(0.0f, 0.0f, 0.0f, 0.0f, key, gradientPhase.floatValue)
                    val drawn = androidx.compose.ui.draw.a_2.c(clipped, j6.g(brush, 3))
                    // Unselected chips get a border width of 0. Here the brush is applied before
                    // the border, while the card adds its border to the clipped box first.
                    val borderWidth = if (selected) 2f else 0f
                    val baseColor = h0.v_2.f
                    val imageModifier = U0.g.p(drawn, borderWidth, baseColor, circle)
                    val placeholder = PlaceholderContent.chipPlaceholder
                    MediaUiUtils.MediaThumbnail(mediaItem, imageModifier, contentScale, placeholder, p2, 3456, 0)
                    // Unselected labels pass baseColor through h0.v_2.c with 0.55f; selected ones
                    // use baseColor itself, at font size 8.
                    L.w3.b(
                        label, null, if (!selected) h0.v_2.c(baseColor, 0.55f) else baseColor, U0.s_2.V(8), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, p2, 3072, 0, 131058,
                    )
                    // Closes the column opened for the chip, ending the row.
                    p2.q(true)
                }
            }
        }
    }
}
