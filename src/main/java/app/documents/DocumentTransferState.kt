package app.documents

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide state of a document the TV receives from the phone (DocumentTransferJob): the
 * transfer the overlay shows, and the document it opened, which the documents screen takes and
 * then clears.
 */
object DocumentTransferState {
    @JvmField
    val transferFlow = MutableStateFlow(TransferState())

    @JvmField
    val documentFlow = MutableStateFlow<DocumentItem?>(null)

    /** documentFlow under the name the Java screens read it by. */
    @JvmField
    val state: MutableStateFlow<DocumentItem?> = documentFlow

    /** A new transfer under [title], nothing received yet. */
    @JvmStatic
    fun startTransfer(title: String) {
        transferFlow.value = TransferState(true, title, 0f, null)
    }

    /** The transfer failed with [message]; its title and progress stay for the overlay. */
    @JvmStatic
    fun setError(message: String) {
        val current = transferFlow.value
        transferFlow.value = TransferState(true, current.title, current.progress, message)
    }

    /** The received document [id] has been taken by a screen. */
    @JvmStatic
    fun clearDocument(id: String) {
        if (documentFlow.value?.id == id) documentFlow.value = null
    }

    @JvmStatic
    fun reset() {
        transferFlow.value = TransferState()
    }
}
