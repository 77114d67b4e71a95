/*
 * Removes each given document one after another, counting those whose call returned true. It then
 * clears the busy flag, refreshes the repository with true, shows a short toast with the tally and
 * finally calls onFinished.
 */
package app.media.ui2

import android.content.Context
import android.widget.Toast
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.documents.DocumentRevoke

class DeleteSelectedTask(
    private val items: List<DocumentItem>,
    private val viewModel: DocumentRepository,
    private val context: Context,
    private val onFinished: () -> Unit,
    private val deletingState: O.a0_2,
    private val busyState: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: N7.C_2) {
        val vm = viewModel
        // Count the documents whose deletion reported success.
        var ok = 0
        for (doc in items) {
            val success = N7.D_2.A(N7.M_2.b, DocumentRevoke(doc, vm, null)) as Boolean
            if (success) ok++
        }
        deletingState.value = j6.z_2.w
        busyState.value = false
        vm.refresh(true)
        // For 5 items with 3 successes the toast reads "3 deleted, 2 failed", while an empty list
        // reads "0 documents deleted".
        Toast.makeText(context, if (ok == items.size) "$ok documents deleted" else "$ok deleted, ${items.size - ok} failed", Toast.LENGTH_SHORT).show()
        onFinished()
    }
}
