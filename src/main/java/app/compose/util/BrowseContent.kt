// The R8-merged bin BrowseContent: the scanner route (the app's own screen) and library members:
// androidx.compose.ui.unit.TextUnitKt's Int.sp as the packed TextUnit Long (packInt, sp and V, as
// U0.s_2.V) and androidx.compose.foundation.ImageKt.Image (image, with the composer and $default mask
// the decompiled call passes).
package app.compose.util

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.remote.MediaViewModel
import w.callComposable
import w.isDefault

/** The scanner route, reached by name from the phone shell's route switch. */
object BrowseContent {
    /** value.sp as the packed TextUnit. */
    @JvmStatic fun packInt(value: Int): Long = U0.s_2.V(value)

    /** value.sp as the packed TextUnit. */
    @JvmStatic fun sp(value: Int): Long = U0.s_2.V(value)

    /** value.sp as the packed TextUnit, under its R8 name. */
    @JvmStatic fun V(value: Int): Long = U0.s_2.V(value)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); bit i of mask leaves parameter i out. */
    @JvmStatic
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        composer.callComposable {
            Image(
                painter,
                contentDescription,
                if (mask.isDefault(2) || modifier == null) Modifier else modifier,
                if (mask.isDefault(3) || alignment == null) Alignment.Center else alignment,
                if (mask.isDefault(4) || contentScale == null) ContentScale.Fit else contentScale,
                if (mask.isDefault(5)) DefaultAlpha else alpha,
            )
        }
    }

    @Composable
    fun ScannerScreen(viewModel: MediaViewModel, accentColor: Long): Unit =
        TODO("the scanner screen is not in the tree")
}
