/*
 * Implements one four-argument callback whose meaning depends on variant. Variant 0 builds a color
 * element for list[index] wired to a ColorSelectAction. Variant 1 forwards pan, zoom and rotation
 * to functions held in states. Variant 2 lays out a grid cell with a CategorySlot and a
 * MediaGridItem. Any other variant draws a MediaListItem row. The four generic fields are
 * reinterpreted by casting in each variant, so the creator must store matching types. Variants 0,
 * 2 and the default share the same changed/dirty bit arithmetic before deciding whether to emit
 * content.
 */
package app.media.ui2

import O.*
import com.example.domain.model.MediaItem
import com.google.android.gms.internal.ads.ts
import a0.*
import g0.*
import h0.*

class ListItemLambda2(
    val list: Any?,
    val state: Any?,
    val handler: Any?,
    val callback: Any?,
    val variant: Int,
) : w6.p_2 {

    // The parameter order differs from the primary constructor, but callback and handler still
    // land in their same-named slots.
    constructor(
        list: List<*>,
        state: androidx.compose.runtime.MutableState<*>,
        callback: T2.ColorCallback,
        handler: androidx.compose.runtime.MutableState<*>,
    ) : this(list, state, handler, callback, 0)

    // The arguments are untyped; each variant casts them itself, and an argument of the wrong type
    // throws ClassCastException.
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val modifier = a0.n_2.a
        val unit = i6.r_2.a
        when (variant) {
            0 -> {
                val itemScope = first as x.a_2
                val index = (second as Number).toInt()
                val composer = third as O.p_2
                val changed = (fourth as Number).toInt()
                // When both bits of mask 6 are clear, 4 or 2 is OR-ed in depending on
                // composer.f(itemScope); mask 0x30 is handled the same way for the index, with 32
                // or 16.
                var dirty = if ((6 and changed) == 0) {
                    changed or (if (composer.f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and 146 (0x92) needs the first three
                // set with bit 0 clear. For example, changed 0 with both checks false gives dirty
                // 18; 18 and 0x93 is 18, not 146, so content is emitted. composer.D() is only
                // consulted when the mask matches.
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    // list must hold Numbers here; an index outside its range throws
                    // IndexOutOfBoundsException.
                    val color = ((list as List<*>)[index] as Number).toInt()
                    val sized = androidx.compose.foundation.layout.c_2.o(modifier, 26)
                    val colorValue = h0.P_2.c(color)
                    val shape = C.e_2.a
                    val background = androidx.compose.foundation.a_2.b(sized, colorValue, shape)
                    val selectedState = state as androidx.compose.runtime.MutableState<*>
                    // The border argument below is 3 only when the selected value equals this
                    // color; it is 1 otherwise, including when nothing is selected (null).
                    val selected = selectedState.value as Int?
                    val bordered = U0.g.p(
                        background,
                        if (selected == null || selected != color) 1 else 3,
                        h0.v_2.f,
                        shape,
                    )
                    val colorCallback = callback as T2.ColorCallback
                    val otherState = handler as androidx.compose.runtime.MutableState<*>
                    // The ColorSelectAction captures the color, both states and the callback
                    // afresh on every pass through this branch.
                    w.o_2.a(
                        androidx.compose.foundation.a_2.f(
                            bordered,
                            false,
                            null,
                            ColorSelectAction(color, selectedState, otherState, colorCallback),
                            7,
                        ),
                        composer,
                        0,
                    )
                }
            }

            // Variant 1 ignores first. The pan value from second is re-wrapped in g0.c_2 before
            // being passed on, and the function held in state runs on every event, before the
            // one-time start callback.
            1 -> {
                val pan = (second as g0.c_2).a
                val zoom = (third as Number).toFloat()
                val rotation = (fourth as Number).toFloat()
                ((state as androidx.compose.runtime.MutableState<*>).value as w6.a_2).invoke()
                // Here list holds a shared Ref.BooleanRef, not a list. Once set, it stays true
                // unless whoever created it resets it.
                val started = list as kotlin.jvm.internal.Ref.BooleanRef
                // The start callback only fires for the first gesture event
                if (!started.element) {
                    ((handler as androidx.compose.runtime.MutableState<*>).value as w6.a_2).invoke()
                    started.element = true
                }
                // callback's state must hold a three-argument function taking pan, zoom and
                // rotation, in that order.
                @Suppress("UNCHECKED_CAST")
                ((callback as androidx.compose.runtime.MutableState<*>).value as w6.o_2)
                    .invoke(g0.c_2(pan), zoom, rotation)
            }

            2 -> {
                val gridScope = first as y.k_2
                val index = (second as Number).toInt()
                val composer = third as O.p_2
                val changed = (fourth as Number).toInt()
                // Uses the same dirty-bit check as variant 0, applied to the grid scope instead of
                // the item scope.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.f(gridScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    val element = (list as List<*>)[index]
                    // Only bits 0x7e are kept. Shifted left by 3 and masked with 0x380, the index
                    // bits move into CategorySlot's flag argument. For example, dirty 0x12 keeps
                    // 0x12, shifts to 0x90, masks to 0x80, and OR-ed with 0xc36 gives 0xcb6.
                    val dirtyBits = dirty and 0x7e
                    val item = element as MediaItem
                    val arrangement = w.j_2.a
                    val measurePolicy = w.u.a(w.g(8), a0.b_2.I, composer, 6)
                    val keyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val factory = z0.j_2.b
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setHash = z0.j_2.g
                    if (composer.O_3 || composer.M() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    C6.CategorySlot(
                        D2.Platform.TV,
                        D2.MediaCategory.MUSIC,
                        index,
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                        null,
                        composer,
                        dirtyBits shl 3 and 0x380 or 0xc36,
                        16,
                    )
                    // Every W call in this branch is closed by a later q(false), and the q(true)
                    // after MediaGridItem ends the block begun by a0(). Adding a call without its
                    // partner unbalances the sequence.
                    composer.W(7745936)
                    val itemHandler = state as MediaItemHandler
                    val handlerChanged = composer.f(itemHandler) or composer.f(item)
                    var remembered = composer.M()
                    val empty = O.l_2.a
                    // The ItemAction is rebuilt only when composer.f reports a change in the
                    // handler or the item, or when M() returns the O.l_2.a marker; otherwise the
                    // stored instance is reused.
                    if (handlerChanged || remembered === empty) {
                        remembered = X6.ItemAction(itemHandler, 27, item)
                        composer.g0(remembered)
                    }
                    val onItemClick = remembered as w6.a_2
                    composer.q(false)
                    composer.W(7746004)
                    composer.q(false)
                    // handler must be an ItemStateMapper here, and its result must be an
                    // S2.ItemState, or the cast throws.
                    val itemState = (handler as ItemStateMapper).invoke(item) as S2.ItemState
                    composer.W(7746139)
                    // callback may be null. In that case no action is created, MediaGridItem
                    // receives null and the inner W/q pair is skipped.
                    val onAction = callback as w6.k_2?
                    val onItemAction: w6.a_2?
                    if (onAction == null) {
                        onItemAction = null
                    } else {
                        composer.W(2075328130)
                        val actionChanged = composer.f(onAction) or composer.f(item)
                        var rememberedAction = composer.M()
                        if (actionChanged || rememberedAction === empty) {
                            rememberedAction = ItemCallbackAction(onAction, item, 7)
                            composer.g0(rememberedAction)
                        }
                        onItemAction = rememberedAction as w6.a_2
                        composer.q(false)
                    }
                    composer.q(false)
                    MediaGridItem(item, onItemClick, null, itemState, onItemAction, composer, 0)
                    composer.q(true)
                }
            }

            else -> {
                // Covers any variant other than 0, 1 and 2. state must be a String, handler a
                // MediaListState and callback a PlayerController.
                val itemScope = first as x.a_2
                val index = (second as Number).toInt()
                val composer = third as O.p_2
                val changed = (fourth as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    val item = (list as List<*>)[index] as MediaItem
                    val listState = handler as MediaListState
                    val controller = callback as app.remote.PlayerController
                    // A new ItemClickAction is built on every pass, unlike the remembered action
                    // in the grid variant.
                    val onClick = ItemClickAction(controller, item, 11)
                    MediaListItem(item, state as String, listState.displayOption, null, null, onClick, composer, 0, 24)
                }
            }
        }
        // Every variant returns the same value, including variant 1, which never touches a
        // composer.
        return unit
    }
}
