package app.media.ui2

import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope

class FavoriteResetEffect(
    @JvmField val document: MediaItem,
    @JvmField val pendingState: androidx.compose.runtime.MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The value is left as it is while it still differs from isFavorite. A null pending value
     * never equals a Boolean.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Clear the pending value once the item's favorite flag matches it
        if (pendingState.value == document.isFavorite) {
            pendingState.value = null
        }
    }
}
