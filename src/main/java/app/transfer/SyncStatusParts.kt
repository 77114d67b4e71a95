// Callees of SyncStatusContent's branches 0 to 4 that no other file of the tree names. No file builds
// those branches (only the settings list builds branch 5), so what they do is read from the branches
// alone.
package app.transfer

import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.activity.result.ActivityResultLauncher
import app.documents.DocumentRepository
import app.remote.MediaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w.callComposable
import w.rawColor
import w.uncheckedCast

/**
 * The connected card's third action (branch 0), handed on both as a function reference and as a
 * () -> Unit: kind 4 opens the state's dialog (sets it to true).
 */
class StateReferenceAction(private val state: MutableState<*>, private val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(0, state, MutableState::class.java, "setValue", "setValue(Ljava/lang/Object;)V", 0),
    () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = true
        return Unit
    }
}

/**
 * Branch 1's callback: kind 3 refreshes the phone's media and documents after an incoming transfer
 * (ConnectionWarmupRoutine) in [scope].
 */
class ListenerCallbacks(
    private val context: Context,
    private val viewModel: MediaViewModel,
    private val repository: DocumentRepository,
    private val scope: CoroutineScope,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ConnectionWarmupRoutine(viewModel, repository)() }
    }
}

/** Branch 2's trailing button content: [icon] in [tint]. */
class TrailingIconContent(private val tint: Long, private val icon: ImageVector) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.callComposable {
        Icon(icon, contentDescription = null, tint = rawColor(tint), modifier = Modifier.size(20.dp))
    }
}

/**
 * Branch 4's second button: kind 2 asks for media access through [launcher] (the media read
 * permissions, as MainActivity asks for them).
 */
class LauncherAction(private val launcher: app.activity.PermissionLauncher, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val permissions = if (android.os.Build.VERSION.SDK_INT >= 33) {
            arrayOf("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES")
        } else {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        }
        launcher.uncheckedCast<ActivityResultLauncher<Any?>>().launch(permissions)
    }
}
