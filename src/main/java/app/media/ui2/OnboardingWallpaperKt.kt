package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import w.callComposable
import w.rawColor

/** The loading block of a list (DialogButtonLambdas kind 19), in the decompiled parameter list. */
internal object OnboardingWallpaperKt {
    @JvmStatic
    fun Shimmer(modifier: Modifier, color: Long, shape: Shape, composer: Composer, changed: Int, mask: Int) =
        composer.callComposable { Box(modifier.background(rawColor(color), shape)) }
}
