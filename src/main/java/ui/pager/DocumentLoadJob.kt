/*
 * Loads a document on the shared dispatcher and writes the result, which is null if loading
 * failed, into a Compose state. When shouldLoad is false the state is left untouched.
 */
package ui.pager

import app.coroutines.DispatcherHolder
import android.content.Context
import androidx.compose.runtime.MutableState
import app.documents.DocumentItem
import kotlinx.coroutines.withContext

internal class DocumentLoadJob(private val shouldLoad: Boolean, private val context: Context, private val source: DocumentItem, private val index: Int) {
    suspend fun run(resultState: MutableState<PdfDocument?>) {
        if (!shouldLoad) return
        resultState.value = withContext(DispatcherHolder.dispatcher) {
            DocumentLoader(context, source, index).load()
        }
    }
}
