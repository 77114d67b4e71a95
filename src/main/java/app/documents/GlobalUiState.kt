// The app-wide state of the document open in the viewer; ActiveDocumentState() is none. Written
// from its callers.
package app.documents

import kotlinx.coroutines.flow.MutableStateFlow

object GlobalUiState {
    @JvmField
    val documentState = MutableStateFlow(ActiveDocumentState())

    /** documentState under the name the viewer's auto-advance reads. */
    @JvmField
    val active = documentState
}

/** The viewer's mirror names the app-wide document state DebugUiState; it is GlobalUiState's. */
object DebugUiState {
    @JvmField
    val state = GlobalUiState.documentState
}
