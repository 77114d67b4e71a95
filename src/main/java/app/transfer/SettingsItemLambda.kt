/*
 * Draws one lazy-list item per call, with kind choosing the branch: 0 a FilterChip for a
 * FileCategory, 1 a SelectableFileRow for a SharedFile, and any other kind a clickable label
 * column with a bar under it. Each branch takes the element at the given index from items and
 * works out from selection whether it is selected. It builds its click handler from callback and
 * passes contentColor on. items, selection and callback must match the kind, because each branch
 * casts them to its own types.
 */
package app.transfer

import O.*
import L.w3
import app.media.ui2.SettingActionLambda
import app.remote.MediaViewModel
import app.ui.ShareScreens
import com.google.android.gms.internal.ads.ts
import a0.*
import h0.*

// Lazy list item content for the category chips, the selectable files and the tab labels.
class SettingsItemLambda : kotlin.jvm.internal.Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    // 0 and 1 come from the first constructor's caller; the second constructor always sets 2,
    // which is handled by the else branch.
    @JvmField val kind: Int
    @JvmField val items: List<*>
    // Its shape depends on kind: the selected FileCategory, compared by identity (0); a Set of
    // selected file ids (1); or a state whose value is the selected label (2).
    @JvmField val selection: Any?
    @JvmField val contentColor: Long
    // This is a Function1 for kinds 0 and 1 and the MediaViewModel for kind 2; a mismatch fails
    // with ClassCastException when the item is drawn.
    @JvmField val callback: Any?

    constructor(items: List<*>, selection: Any?, contentColor: Long, onSelect: Function1<*, *>, kind: Int) : super(4) {
        this.kind = kind
        this.items = items
        this.selection = selection
        this.contentColor = contentColor
        callback = onSelect
    }

    // This constructor fixes kind at 2, so the tab-label branch is the only one it can reach.
    constructor(tabs: k6.a_2, selectedState: O.a0_2, viewModel: MediaViewModel, contentColor: Long) : super(4) {
        kind = 2
        items = tabs
        selection = selectedState
        callback = viewModel
        this.contentColor = contentColor
    }

    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                // Worked trace: with changed 0x80, f(scope) false adds 2 and d(index) false adds
                // 16, so dirty is 0x92 = 146 and the skip test can pass. If d(index) is true it
                // adds 32 instead, bit 16 stays clear and the item is drawn. Without bit 0x80 in
                // changed the skip test never passes.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Skips when nothing changed since the last composition.
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    val category = items[index] as FileCategory
                    val label = category.label
                    // The test uses identity, so only the very instance held in items shows as
                    // selected; an equal but distinct object does not.
                    val isSelected = selection === category
                    composer.W(-1863768129)
                    val onSelect = callback as Function1<*, *>
                    // The click lambda is rebuilt and stored with g0 only when f reports onSelect
                    // or category, or when M() returns O.l_2.a; otherwise the lambda already
                    // returned by M() is reused.
                    val invalid = composer.f(onSelect) or composer.f(category)
                    var remembered = composer.M()
                    if (invalid || remembered === O.l_2.a) {
                        remembered = X6.d_2(onSelect, 4, category)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    ShareScreens.FilterChip(label, isSelected, contentColor, onClick, composer, 0)
                }
                return Unit
            }
            1 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    val file = items[index] as SharedFile
                    val id = file.id
                    @Suppress("UNCHECKED_CAST")
                    val isChecked = (selection as Set<Any?>).contains(id)
                    // Unlike kind 0, this toggle lambda is built anew every time this line runs.
                    val onToggle = X6.d_2(callback as Function1<*, *>, 7, file)
                    ShareScreens.SelectableFileRow(file, isChecked, contentColor, onToggle, composer, 8)
                }
                return Unit
            }
            else -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composer.f(scope)) 2 else 4)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    val label = items[index] as String
                    // This compares the label string with equals, so two tabs with the same label
                    // both show as selected.
                    val selected = (selection as O.a0_2).getValue() == label
                    val modifierCompanion = a0.n_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.f(
                            modifierCompanion, false, null, SettingActionLambda(0, label, callback as MediaViewModel), 7
                        ),
                        0.0f, 5f, 0.0f, 0.0f, 13
                    )
                    val alignment = a0.b_2.J
                    val measurePolicy = w.u.a(w.g(6f), alignment, composer, 54)
                    val compoundKeyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val factory = z0.j_2.b
                    // Emits the column node and applies its measure policy, locals and modifier.
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    // The key hash goes through ts.r when O_3 is true or when M() holds a
                    // different value, so an unchanged hash is not written again.
                    if (composer.O_3 || composer.M() != compoundKeyHash) {
                        ts.r(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    val fontSize = U0.s_2.V(11)
                    // A selected tab gets weight E and the full contentColor; the others get
                    // weight A and contentColor passed through h0.v_2.c with 0.58f.
                    val weight = if (selected) N0.k_2.E else N0.k_2.A
                    val color = contentColor
                    w3.b(
                        label, null, if (!selected) h0.v_2.c(color, 0.58f) else color, fontSize, null, weight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026
                    )
                    // The bar takes 34f when the tab is selected and 1f otherwise, with 2f as its
                    // other size. Its colour is the fixed literal when selected and h0.v_2.i
                    // otherwise.
                    w.o_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.h(
                                androidx.compose.foundation.layout.c_2.s(modifierCompanion, if (selected) 34f else 1f), 2f
                            ),
                            if (selected) h0.P_2.d(4293200148L) else h0.v_2.i, h0.P_2.a
                        ),
                        composer, 0
                    )
                    composer.q(true)
                }
                return Unit
            }
        }
    }
}
