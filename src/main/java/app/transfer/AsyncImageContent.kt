/*
 * Supplies the slot content that a SubcomposeAsyncImage shows while loading or on error, as a
 * function object the image calls with its scope, painter state, composer and change flags. Only
 * the captured AdState's icon and tint are read, and the scope and painter state arguments are
 * never used.
 */
package app.transfer

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ButtonIcon
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Placeholder shown by a SubcomposeAsyncImage while loading (mode 0) or after an error (mode 1):
 * both draw the fallback icon at 21dp.
 */
class AsyncImageContent(
    val value: AdState,
    val topAppBar: Int,
) : Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State, Composer, Int, Unit> {

    override fun invoke(
        p1: SubcomposeAsyncImageScope,
        p2: AsyncImagePainter.State,
        p3: Composer,
        p4: Int,
    ) {
        when (topAppBar) {
            0 -> {
                // The body is skipped only when the masked flags equal 128 and the composer is
                // skipping; otherwise the icon is drawn again.
                if ((p4 and 0x281) == 128 && p3.skipping) {
                    p3.skipToGroupEnd()
                } else {
                    ButtonIcon.draw(value.icon, null, Modifier.size(21.dp), value.tint, p3, 432, 0)
                }
            }

            else -> {
                if ((p4 and 0x281) == 128 && p3.skipping) {
                    p3.skipToGroupEnd()
                } else {
                    ButtonIcon.draw(value.icon, null, Modifier.size(21.dp), value.tint, p3, 432, 0)
                }
            }
        }
    }
}
