package app.media.ui2

import text.StringChecks
import app.coroutines.CoroutineLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.search.SearchResultPage
import kotlin.coroutines.cancellation.CancellationException

suspend fun ContentLoader(
    offset: Int,
    query: String,
    requestCounter: MutableIntState,
    mutableState: MutableState<SearchResultPage>,
    search: suspend (List<Any?>, String, Int, Int) -> SearchResultPage,
    list: List<Any?>
) {
    AmbientScreens.AmbientLocal;
    // Each call takes a new generation number; only the call still holding the latest one may
    // publish its page.
    requestCounter.intValue = requestCounter.intValue + 1;
    val generation = requestCounter.intValue;
    mutableState.value = SearchResultPage(pageSize = 10, isLoading = true, page = offset);

    if (!StringChecks.isBlank(query)) {
        CoroutineLauncher.delay(140L);
    }

    val resultsPage = SearchResultPage(emptyList(), 0, 0, 10, false, offset);

    // Any failure but a cancellation publishes an empty, non-loading page at the same offset rather
    // than leaving the loading page up.
    val newPage = try {
        search.invoke(list, query, offset, 10);
    } catch (e: Throwable) {
        if (e is CancellationException) throw e;
        resultsPage;
    }

    // Only publish the result if no newer request was started in the meantime.
    if (generation == requestCounter.intValue) {
        mutableState.value = newPage;
    }
}
