// App code under an R8 name: the cells of PermissionComposables' loading grid, two rows of [columns]
// placeholders, each an [itemSize] square in the shimmer [brush] over two caption bars (the 44 the
// grid's height adds to each row).
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import w.rawColor

class A7_2(private val columns: Int, private val itemSize: Float, private val brush: Brush, private val color: Long) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyGridScope).items(columns * 2) {
            Column {
                Box(Modifier.size(itemSize.dp).background(brush, RoundedCornerShape(12.dp)))
                Spacer(Modifier.height(10.dp))
                Box(Modifier.fillMaxWidth(0.8f).height(12.dp).background(rawColor(color).copy(alpha = 0.12f), RoundedCornerShape(6.dp)))
                Spacer(Modifier.height(8.dp))
                Box(Modifier.fillMaxWidth(0.5f).height(10.dp).background(rawColor(color).copy(alpha = 0.08f), RoundedCornerShape(5.dp)))
            }
        }
        return Unit
    }
}
