/*
 * Renders one of four label kinds, chosen by mode: SectionHeader in mode 0, a titled count text in
 * mode 1, StatusLabel in mode 2, and M1_2.c with a click function otherwise. label must be a
 * String for modes 0 to 2 and a () -> Unit for the rest, or its cast fails.
 */
package app.transfer

import O.*
import L.M1_2
import L.w3
import ui.SectionHeader
import ui.StatusLabel
import a0.*
import h0.*

class LabelLambda private constructor(
    private val mode: Int,
    private val label: Any,
    private val highlighted: Boolean,
    private val color: Long,
    // Label count in mode 1; the changed flags of the restarted call in the other modes
    private val count: Int
) : (O.p_2, Int) -> Unit {

    // Takes mode as given, so any of the four branches can be chosen.
    constructor(count: Int, mode: Int, color: Long, label: String, highlighted: Boolean) :
        this(mode, label, highlighted, color, count)

    constructor(count: Int, color: Long, label: String, highlighted: Boolean) :
        this(1, label, highlighted, color, count)

    constructor(color: Long, onClick: () -> Unit, highlighted: Boolean, changed: Int) :
        this(3, onClick, highlighted, color, changed)

    override fun invoke(p1: O.p_2, p2: Int) {
        when (mode) {
            0 -> {
                // or 1 sets the lowest bit of the stored flags, so 6 becomes 7 and 7 stays 7.
                // Modes 0, 2 and 3 pass these flags on and never read p2.
                val changedFlags = O.d_2.f0(count or 1)
                SectionHeader(label as String, highlighted, color, p1, changedFlags)
            }
            1 -> {
                if ((p2 and 0x0000000b) != 2 || !p1.D()) {
                    // For example, label Files with count 3 gives Files 3.
                    val sectionTitleText = "${label as String} $count"
                    // Highlighted text uses h0.v_2.f and weight N0.k_2.E. Otherwise it uses color
                    // with 0.78 and N0.k_2.C.
                    val textColor = if (highlighted) h0.v_2.f else h0.v_2.c(color, 0.78f)
                    val fontWeight = if (highlighted) N0.k_2.E else N0.k_2.C
                    w3.b(
                        sectionTitleText,
                        androidx.compose.foundation.layout.a_2.k(a0.n_2.a, 12f, 8f),
                        textColor,
                        U0.s_2.V(11),
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p1,
                        3120,
                        0,
                        131024
                    )
                } else {
                    p1.Q()
                }
            }
            2 -> {
                val changedFlags = O.d_2.f0(count or 1)
                StatusLabel(label as String, highlighted, color, p1, changedFlags)
            }
            else -> {
                val changedFlags = O.d_2.f0(count or 1)
                M1_2.c(color, label as () -> Unit, highlighted, p1, changedFlags)
            }
        }
    }
}
