/*
 * Fills a grid scope with twice `columns` items, for example 3 columns gives 6. Each item is drawn
 * by MediaItemGridContent with spacing, contentPadding and itemId, and W.b_2 wraps that content.
 */
package app.media.ui2

import h0.H_2
import kotlin.jvm.internal.Lambda

class LazyGridContent(
    val columns: Int,
    val spacing: Float,
    val contentPadding: H_2,
    val itemId: Long
) : Lambda<Unit>(1), Function1<y.i_2, Unit> {

    override fun invoke(gridScope: y.i_2) {
        val count = this.columns * 2
        val content = MediaItemGridContent(this.spacing, this.contentPadding, this.itemId)
        y.X(gridScope, count, W.b_2(-1771715676, content, true))
    }
}
