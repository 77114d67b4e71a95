/*
 * Handles a permission result by ignoring the result value and re-reading access from
 * CountBadge.hasAllFilesAccess into grantedState. Kind 0 then launches FileAccessToastEffect,
 * which refreshes and shows a toast. Any other kind launches only DocumentRefreshEffect.
 */
package app.transfer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.compose.util.CountBadge

internal class PermissionResultHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val grantedState: MutableState<Boolean>,
    private val permissionService: DocumentRepository,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(result: Any) {
        if (kind == 0) {
            val granted = CountBadge.hasAllFilesAccess(context)
            grantedState.value = granted
            // The state is written before the launch, so the effect reads the new value.
            scope.launch {
                FileAccessToastEffect(permissionService, context, grantedState).run(this)
            }
        } else {
            val granted = CountBadge.hasAllFilesAccess(context)
            grantedState.value = granted
            scope.launch {
                DocumentRefreshEffect(permissionService).run(this)
            }
        }
    }
}
