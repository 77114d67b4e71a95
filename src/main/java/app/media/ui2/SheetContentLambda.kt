/*
 * Builds two slot bodies for subtitle options, picked by mode. Mode 0 lays out a row holding a
 * weighted column of two labels, followed by a material3 control given prefs.enabled. Any other
 * mode draws one ColorSwatch per fixed colour string. Both modes store their handlers in the
 * composer and rebuild them only when their keys change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import O.*
import androidx.compose.foundation.layout.LayoutWeightElement
import app.media.ui.ColorSwatch
import app.player.SubtitlePreferences
import com.google.android.gms.internal.ads.ts
import a0.*
import h0.*
import androidx.compose.foundation.layout.RowScope

class SheetContentLambda(
    @JvmField val mode: Int,
    @JvmField val prefs: SubtitlePreferences,
    @JvmField val onChange: (SubtitlePreferences) -> Unit
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // empty is the marker compared with values read back from composer.M(), to detect a slot
        // that was never filled.
        val empty = O.l_2.a
        when (mode) {
            0 -> {
                p1 as w.x_2
                val composer = p2 as O.p_2
                val changed = (p3 as Number).toInt()
                // Skips to composer.Q() when p3 masked by 0x51 equals 16 and composer.D() is true;
                // changed = 18 qualifies because 18 and 0x51 is 16, while 17 gives 17.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = a0.n_2.a
                    val weight = 1.0f
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val horizontalArrangement = w.j_2.a
                    val rowPolicy = w.f0_2.b(w.g(12), a0.b_2.G, composer, 54)
                    val rowHash = composer.P_3
                    val rowLocals = composer.m()
                    val rowMaterialized = a0.a_2.c(composer, rowModifier)
                    val nodeConstructor = z0.j_2.b
                    // Node steps run in order: composer.a0(), then composer.l with the node
                    // constructor when composer.O_3 is true or composer.j0() otherwise, then the
                    // policy, locals, hash and modifier setters through O.d_2.b0. The column below
                    // repeats the same sequence.
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    O.d_2.b0(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    O.d_2.b0(composer, rowLocals, setLocals)
                    val setHash = z0.j_2.g
                    // The hash setter runs only when O_3 is true or the value from composer.M()
                    // differs from the captured rowHash.
                    if (composer.O_3 || composer.M() != rowHash) {
                        ts.r(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = z0.j_2.d
                    O.d_2.b0(composer, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        val message = r0.a_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The column's modifier is a LayoutWeightElement with weight 1.0 and fill
                    // true, materialized through a0.a_2.c like the row's modifier.
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy = w.u.a(w.j_2.c, a0.b_2.I, composer, 0)
                    val columnHash = composer.P_3
                    val columnLocals = composer.m()
                    val columnMaterialized = a0.a_2.c(composer, element)
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, columnPolicy, setMeasurePolicy)
                    O.d_2.b0(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.M() != columnHash) {
                        ts.r(columnHash, composer, columnHash, setHash)
                    }
                    O.d_2.b0(composer, columnMaterialized, setModifier)
                    val textColor = h0.v_2.f
                    val fontWeight = N0.k_2.C
                    L.w3.b(
                        "Subtitles", null, textColor, U0.s_2.V(12), null, fontWeight, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, composer, 200070, 3120, 120786
                    )
                    L.w3.b(
                        "Uses available Media3 tracks", null, h0.v_2.c(textColor, 0.56f), U0.s_2.V(9), null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3462, 3120, 120818
                    )
                    // The first composer.q(true) follows the column's two labels, and the last one
                    // follows the control, matching the two node steps opened above.
                    composer.q(true)
                    val enabled = prefs.enabled
                    composer.W(-867576866)
                    // The listener is rebuilt only when composer.f reports a change in onChange or
                    // prefs, or when nothing was stored yet. Otherwise the stored
                    // ConfigUpdateLambda is reused, so a new prefs object always gets a fresh
                    // listener.
                    val keysChanged = composer.f(onChange) or composer.f(prefs)
                    var listener = composer.M()
                    if (keysChanged || listener == empty) {
                        listener = ConfigUpdateLambda(0, prefs, onChange)
                        composer.g0(listener)
                    }
                    val onCheckedChange = listener as (Boolean) -> Unit
                    composer.q(false)
                    androidx.compose.material3.a_2.a(enabled, onCheckedChange, null, false, null, composer, 0, 124)
                    composer.q(true)
                }
            }
            else -> {
                p1 as RowScope
                val composer = p2 as O.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Sixteen fixed colour strings are listed, and one swatch is produced per
                    // entry, in order.
                    for (color in j6.q_2.v0(
                        arrayOf(
                            "#FFFFFF", "#F8FAFC", "#E5E7EB", "#A3A3A3", "#FACC15", "#F97316", "#EF4444",
                            "#FCA5A5", "#22C55E", "#84CC16", "#22D3EE", "#38BDF8", "#3B82F6", "#6366F1",
                            "#A855F7", "#EC4899"
                        )
                    ) as List<String>) {
                        // Selection is an exact string comparison, so a stored "#ffffff" does not
                        // mark the "#FFFFFF" swatch.
                        val selected = prefs.fontColor == color
                        composer.W(-867574424)
                        // Adding color to the keys gives each swatch its own handler: a
                        // DispatchLambda carrying onChange, prefs and that colour, rebuilt when
                        // any of the three changes.
                        val keysChanged = composer.f(onChange) or composer.f(prefs) or composer.f(color)
                        var onClick = composer.M()
                        if (keysChanged || onClick == empty) {
                            onClick = DispatchLambda(onChange, prefs, color)
                            composer.g0(onClick)
                        }
                        val action = onClick as () -> Unit
                        composer.q(false)
                        ColorSwatch(color, selected, action, composer, 0)
                    }
                }
            }
        }
    }
}
