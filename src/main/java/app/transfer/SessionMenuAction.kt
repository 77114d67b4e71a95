/*
 * Builds a click handler that chooses its action by kind. The cast to each expected type happens
 * when the handler runs, so the state must hold the type that kind needs. The actions drive
 * MediaViewModel: navigation, sort tabs, remote text editing and paging.
 */
package app.transfer

import app.compose.util.LibraryUi
import app.remote.MediaViewModel
import app.paging.PageState
import app.paging.currentPage
import app.remote.NoOpCallback
import androidx.compose.runtime.MutableState

fun SessionMenuAction(
    viewModel: MediaViewModel,
    state: MutableState<*>,
    kind: Int,
): () -> Unit = {
    // Callers hand in their states typed as they hold them (the library's Any, the remote's text).
    @Suppress("UNCHECKED_CAST") val state = state as MutableState<Any?>
    when (kind) {
        // The first screen leaves for the home route, every other known screen falls back to HOME
        0, 1 -> when ((state.value as AdScreen).ordinal) {
            0 -> viewModel.navigateTo("home")
            // Ordinals 1 to 7 reset to HOME; any higher ordinal does nothing.
            1, 2, 3, 4, 5, 6, 7 -> state.value = AdScreen.HOME
            else -> Unit
        }
        2 -> {
            // Kinds 2 and 10 expect a Boolean state, set it false, then clear the selection.
            state.value = false
            viewModel.clearSelection(true, NoOpCallback.FIRST)
        }
        3 -> {
            // Kinds 3 to 6 each pick a sort tab by its label, then collapse the menu held in
            // state.
            viewModel.selectTab2("Newest")
            LibraryUi.setExpanded(state, false)
        }
        4 -> {
            viewModel.selectTab2("A-Z")
            LibraryUi.setExpanded(state, false)
        }
        5 -> {
            viewModel.selectTab2("Duration")
            LibraryUi.setExpanded(state, false)
        }
        6 -> {
            viewModel.selectTab2("Size")
            LibraryUi.setExpanded(state, false)
        }
        // Expects a Boolean state: true goes to "remote" and false goes to "tv_connect".
        7 -> viewModel.navigateTo(if (state.value as Boolean) "remote" else "tv_connect")
        8 -> {
            // Trims the local text by one character and sends "delete". For example, "abc" becomes
            // "ab", and an empty string stays empty.
            state.value = (state.value as String).dropLast(1)
            viewModel.sendRemoteCommand("delete")
        }
        9 -> {
            state.value = ""
            viewModel.sendRemoteCommand("clear_text")
        }
        10 -> {
            state.value = false
            viewModel.clearSelection(true, NoOpCallback.FIRST)
        }
        // Expects a PageState. From page 3, kind 11 requests page 2, and any other kind number,
        // including negative ones, requests page 4.
        11 -> viewModel.setPageIndex((state.value as PageState).currentPage() - 1)

        else -> viewModel.setPageIndex((state.value as PageState).currentPage() + 1)
    }
}
