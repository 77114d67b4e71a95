/*
 * Repeats a call to U0.d_2.u with the fields captured at construction, so the same content can be
 * drawn again given only a composer. Its flags come from the fields rather than from the changed
 * argument.
 */
package app.media.ui2

import kotlin.jvm.internal.Lambda

class SheetContentInvoker(
    val title: String,
    val painter: n0.f_2,
    val startOffset: Long,
    val endOffset: Long,
    val enabled: Boolean,
    val modifier: a0.q_2,
    val description: String,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<O.p_2, Int, Unit> {

    override fun invoke(composer: O.p_2, changed: Int) {
        // Sets bit 0 of changedFlags before O.d_2.f0 converts it, so 4 becomes 5.
        val changedFlag = O.d_2.f0(this.changedFlags or 1)
        U0.d_2.u(
            title,
            painter,
            startOffset,
            endOffset,
            enabled,
            modifier,
            description,
            onClick,
            composer,
            changedFlag,
            changedFlags2
        )
    }
}
