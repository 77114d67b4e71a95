/*
 * Runs a one-shot check against the held search page, reports the matching page through the
 * callback, and only forwards viewModel to the picker reference when it differs from state.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.search.SearchResultPage

class IndexMatchJob(
    private val player: Boolean,
    private val state: Int,
    private val gestureState: (Int) -> Unit,
    private val viewModel: Int,
    private val openUploadPicker: ViewModelFunctionRef,
    private val playerLifecycleOwner: MutableState<SearchResultPage>
) {
    // Acts only when the current page is the one that was requested.
    suspend fun run() {
        // A true flag skips the whole job.
        if (player) return
        if (playerLifecycleOwner.value.requestedPage != state) return

        gestureState(state)

        // With state 3 and viewModel 5, the callback gets 3 and the reference gets 5. If both are
        // 3, only the callback runs.
        if (state != viewModel) {
            openUploadPicker.invoke(viewModel)
        }
    }
}
