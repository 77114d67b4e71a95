package app.actions

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.documents.DocumentRepository
import app.media.ui2.ActionTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click on a TV document card (FocusableCardContent): the document becomes the chosen one
 * ([actionState]), is recorded as opened now, and its details show ([detailState]); [statusState]
 * holds the failure, also shown in a toast.
 */
class CardClickAction(
    private val scope: CoroutineScope,
    private val actionState: MutableState<Any?>,
    private val repository: DocumentRepository,
    private val context: Context,
    private val target: ActionTarget,
    private val detailState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        actionState.value = target
        scope.launch {
            runCatching { repository.refreshAll(target.id) }
                .onSuccess { detailState.value = target; statusState.value = null }
                .onFailure {
                    statusState.value = it.message
                    Toast.makeText(context, "Cannot open ${target.displayName}", Toast.LENGTH_SHORT).show()
                }
        }
    }
}
