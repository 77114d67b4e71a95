package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import w.callComposable

/** A loading grid's cell (LazyGridContent: two rows of them): a rounded block [height] dp tall painted with [brush]; [itemId] keys nothing it draws. */
class MediaItemGridContent(private val height: Float, private val brush: Brush, private val itemId: Long) :
    (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = composer.callComposable {
        Box(Modifier.fillMaxWidth().height(height.dp).background(brush, RoundedCornerShape(12.dp)))
    }
}
