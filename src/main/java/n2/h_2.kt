// coil.RealImageLoader's enqueue job (RealImageLoader$enqueue$job$1, private to the library) under its
// R8 name: the block that runs [request] on [loader], as enqueue starts it in the loader's scope.
package n2

import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class h_2(continuation: Continuation<*>?, private val loader: m_2, private val request: ImageRequest) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult = loader.loader.execute(request)
}
