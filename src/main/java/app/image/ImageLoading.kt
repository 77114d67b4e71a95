// Coil's SubcomposeAsyncImage under the names the copied restart lambdas (app.ui.ComposeWrapperLambda)
// call it by, with their composer and changed flags: imageWithStates is the form with a loading and an
// error slot on the app's image loader, loadedImage the form with its own loader, a state listener and
// the content slot.
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import w.callComposable

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun imageWithStates(
    model: Any?, contentDescription: String, modifier: Modifier, loading: ComposableLambda, error: ComposableLambda, contentScale: ContentScale,
    composer: Composer, changed: Int, defaults: Int,
) = composer.callComposable {
    SubcomposeAsyncImage(
        model, contentDescription, modifier,
        loading = loading as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit,
        error = error as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit,
        contentScale = contentScale,
    )
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun loadedImage(
    model: Any?, contentDescription: String, imageLoader: ImageLoader, modifier: Modifier, onState: ((AsyncImagePainter.State) -> Unit)?,
    contentScale: ContentScale, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) = composer.callComposable {
    SubcomposeAsyncImage(
        model, contentDescription, imageLoader, modifier, onState = onState, contentScale = contentScale,
        content = content as @Composable SubcomposeAsyncImageScope.() -> Unit,
    )
}
