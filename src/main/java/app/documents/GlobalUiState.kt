// The app-wide state of the document open in the viewer; ActiveDocumentState() is none. Written
// from its callers.
package app.documents

import kotlinx.coroutines.flow.MutableStateFlow

object GlobalUiState {
    @JvmField
    val documentState = MutableStateFlow(ActiveDocumentState())
}
