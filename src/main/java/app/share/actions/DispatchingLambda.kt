package app.share.actions

import L.b
import L.d
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import app.remote.MediaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.example.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * The media-permission card's Not now (kind 6): the card is put away and the view model carries on
 * without media access (limited mode: the local library stays empty until access is allowed).
 * Kind 19 is the modal sheet's collapse action (ShareScreenLambda kind 1): the sheet goes to its
 * partial anchor when it accepts that value; the action counts as handled either way. Kind 20 is the
 * selection row's Resume (StateItemLambda): the handler in target starts the downloads in scope.
 */
class DispatchingLambda(private val target: Any?, private val kind: Int, private val scope: Any?) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        if (kind == 20) return (target as (Any?) -> Unit)(scope)
        if (kind == 19) {
            val sheet = target as SheetState
            if (sheet.b.d(SheetValue.PartiallyExpanded)) (scope as CoroutineScope).launch { sheet.partialExpand() }
            return true
        }
        (target as MainActivity).mediaPermissionMissing.value = false
        (scope as MediaViewModel?)?.onMediaPermissionChanged(false)
        return Unit
    }
}
