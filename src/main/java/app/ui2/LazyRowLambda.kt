/*
 * Adds three entries to the scope in a fixed order: the transfer list items, a state item, and a
 * list item. Each lambda is wrapped by W.b_2 with its own integer key and true, then passed to x.W
 * together with null and 3. Fields are read into locals before each call, and count feeds both the
 * first and the last entry.
 */
package app.ui2

import app.share.actions.DispatchingLambda
import app.widgets.StateItemLambda

class LazyRowLambda(
    @JvmField val count: Int,
    @JvmField val color: Long,
    @JvmField val state: DispatchingLambda,
    @JvmField val enabled: Boolean,
    @JvmField val content: Function0<Unit>,
) : Function1<x.e_2, Unit> {
    override fun invoke(scope: x.e_2) {
        val color = this.color
        val count = this.count
        x.W(
            scope,
            null,
            W.b_2(
                1791326943,
                TransferListItems(
                    count,
                    color,
                    0
                ),
                true
            ),
            3
        )
        val state = this.state
        val enabled = this.enabled
        x.W(
            scope,
            null,
            W.b_2(
                1965574294,
                StateItemLambda(
                    2,
                    state,
                    enabled
                ),
                true
            ),
            3
        )
        val content = this.content
        x.W(
            scope,
            null,
            W.b_2(
                696904215,
                ListItemLambda(
                    content,
                    count
                ),
                true
            ),
            3
        )
    }
}
