package app.media.ui2

import androidx.compose.runtime.MutableState
import app.dlna.DocumentsFetcher
import app.dlna.RemoteIndexClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlaylistRefresher(
    private val repository: RemoteIndexClient,
    private val enabled: MutableState<Boolean>,
    private val firstQuery: MutableState<String>,
    private val secondQuery: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val results: MutableState<List<Any>>
) {
    suspend fun refresh() {
        // Disabled state or a blank query clears the results and the loading flag (left set by a
        // refresh cancelled mid-retry) and returns, so no fetch runs.
        if (!enabled.value || firstQuery.value.isBlank() || secondQuery.value.isBlank()) {
            results.value = emptyList()
            loading.value = false
            return
        }

        loading.value = true
        repeat(20) { attempt ->
            // Up to 20 attempts, one second apart, until the fetch returns results.
            val first = firstQuery.value
            val second = secondQuery.value
            results.value = withContext(Dispatchers.IO) {
                DocumentsFetcher(this, first, second, repository).fetch()
            }
            if (results.value.isNotEmpty()) {
                loading.value = false
                return
            }
            // There is no wait after the twentieth attempt, so the delays add up to at most 19
            // seconds.
            if (attempt < 19) delay(1_000)
        }
        loading.value = false
    }
}
