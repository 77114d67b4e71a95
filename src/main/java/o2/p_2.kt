// coil.compose.SubcomposeAsyncImageKt under its R8 name: d = SubcomposeAsyncImage(model,
// contentDescription, modifier, loading, error, contentScale) as decompiled code calls it, its slots
// composable lambdas of (scope, state), the Composer and its flags passed by hand.
package o2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import w.callComposable

object p_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        model: Any?, contentDescription: String?, modifier: Modifier, loading: Any?, error: Any?, contentScale: ContentScale,
        composer: Composer, changed: Int, default: Int,
    ) = composer.callComposable {
        SubcomposeAsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            loading = loading?.let { slot -> { state -> (slot as (Any?, Any?, Composer, Int) -> Any?)(this, state, currentComposer, 0) } },
            error = error?.let { slot -> { state -> (slot as (Any?, Any?, Composer, Int) -> Any?)(this, state, currentComposer, 0) } },
            contentScale = contentScale,
        )
    }
}
