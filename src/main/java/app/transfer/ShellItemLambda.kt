/*
 * Draws a ShellActionItem whose click function is a RequestDisconnectAction on navigator. p2
 * stores this action across passes under a key picked from mode.
 */
package app.transfer

import O.*
import ui.ShellActionItem

class ShellItemLambda(
    private val label: String,
    private val color: Long,
    private val navigator: O.a0_2,
    private val mode: Int
) : (x.a_2, O.p_2, Int) -> Unit {
    override fun invoke(p1: x.a_2, p2: O.p_2, p3: Int) {
        val cmp = p2
        val flags = p3
        // The body runs unless p3 and 0x51 equal 16 and cmp.D() is true. p3 = 16 leaves 16, so D
        // decides; p3 = 17 leaves 17, so the body runs.
        if ((flags and 0x00000051) != 16 || !cmp.D()) {
            cmp.W(
                when (mode) {
                    0 -> -382008510
                    1 -> -382003026
                    else -> -382000181
                }
            )
            var disconnect = cmp.M()
            // The action is built only when the stored value is O.l_2.a, with no change check.
            // Later navigator or mode values do not replace an action already stored.
            if (disconnect == O.l_2.a) {
                disconnect = RequestDisconnectAction(
                    navigator,
                    when (mode) {
                        0 -> 0
                        1 -> 1
                        else -> 2
                    }
                )
                cmp.g0(disconnect)
            }
            cmp.q(false)
            ShellActionItem(label, color, disconnect as () -> Unit, cmp, 432)
        } else {
            cmp.Q()
        }
    }
}
