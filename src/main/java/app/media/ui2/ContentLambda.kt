/*
 * Adapts three different composable calls to one two-argument function type. Each secondary
 * constructor packs its arguments into the shared generic slots and tags them with a variant
 * number. invoke then casts those slots back to their types and forwards them, with the composer
 * it receives, to the call that matches the variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.media.ui2

import androidx.compose.foundation.contextmenu.ContextMenuState


/**
 * What each slot holds depends on variant. The casts in invoke must follow the order in which each
 * constructor stores its values, or invoke throws ClassCastException.
 */
class ContentLambda private constructor(
    val variant: Int,
    val flag: Boolean,
    val firstIndex: Int,
    val secondIndex: Int,
    val onClick: w6.a_2?,
    val inner: Any?,
    val text: Any?,
    val target: Any?,
    val modifierOrState: Any?,
) : w6.n_2 {

    /**
     * Variant 1 stores onSecondaryClick in inner, label in text, icon in target and modifier in
     * modifierOrState.
     */
    constructor(
        icon: n0.f_2,
        label: String,
        enabled: Boolean,
        onClick: w6.a_2,
        modifier: a0.q_2,
        onSecondaryClick: w6.a_2,
        changed: Int,
        defaults: Int,
    ) : this(1, enabled, changed, defaults, onClick, onSecondaryClick, label, icon, modifier)

    /**
     * Variant 2 stores onChange in inner, modifier in text, visibleState in target and content in
     * modifierOrState.
     */
    constructor(
        visibleState: ContextMenuState,
        onClick: w6.a_2,
        onChange: w6.k_2,
        modifier: a0.n_2,
        enabled: Boolean,
        content: W.b_2,
        changed: Int,
        defaults: Int,
    ) : this(2, enabled, changed, defaults, onClick, onChange, modifier, visibleState, content)

    /**
     * Variant 0 keeps first and second as the two indexes and puts the four callbacks in onClick,
     * inner, text and target; changed is not stored.
     */
    constructor(
        enabled: Boolean,
        first: Int,
        second: Int,
        onFirst: w6.a_2,
        onSecond: w6.a_2,
        onThird: w6.a_2,
        onFourth: w6.a_2,
        focus: f0.o_2,
        changed: Int,
    ) : this(0, enabled, first, second, onFirst, onSecond, onThird, onFourth, focus)

    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as O.p_2
        val changed = changedValue as Number
        changed.toInt()

        when (variant) {
            0 -> NavigationControls(
                flag,
                firstIndex,
                secondIndex,
                onClick,
                inner as w6.a_2,
                text as w6.a_2,
                target as w6.a_2,
                modifierOrState as f0.o_2,
                composer,
                O.d_2.f0(14158849)
            )

            // firstIndex is OR-ed with 1 before conversion, so bit 0 is always set; for example, 6
            // becomes 7.
            1 -> U0.v_2.O(
                target as n0.f_2,
                text as String,
                flag,
                onClick,
                modifierOrState as a0.q_2,
                inner as w6.a_2,
                composer,
                O.d_2.f0(firstIndex or 1),
                secondIndex
            )

            else -> U0.j_2.c(
                target as ContextMenuState,
                onClick,
                inner as w6.k_2,
                text as a0.n_2,
                flag,
                modifierOrState as W.b_2,
                composer,
                O.d_2.f0(firstIndex or 1),
                secondIndex
            )
        }

        return i6.r_2.a
    }
}
