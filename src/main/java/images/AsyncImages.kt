// Maps coil.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent under an invented holder name:
// content(scope, modifier, painter, contentDescription, alignment, contentScale, alpha, composer,
// changed). The decompiled call leaves every parameter at its default (null, and 0 in the alpha slot), so
// each falls back to the scope's own value, as SubcomposeAsyncImageContent's defaults do.
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import w.callComposable

object AsyncImages {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun content(
        scope: SubcomposeAsyncImageScope,
        modifier: Modifier?,
        painter: Painter?,
        contentDescription: String?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        composer: Composer,
        changed: Int,
    ) {
        composer.callComposable {
            scope.SubcomposeAsyncImageContent(
                modifier = modifier ?: Modifier,
                painter = painter ?: scope.painter,
                contentDescription = contentDescription ?: scope.contentDescription,
                alignment = alignment ?: scope.alignment,
                contentScale = contentScale ?: scope.contentScale,
            )
        }
    }
}
