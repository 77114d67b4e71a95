// The launcher actions under the name actions.LaunchActions: app.transfer.PermissionLauncherAction
// (launcher, kind), the one group of click actions that starts a captured launcher by kind.
package actions

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import app.transfer.PermissionLauncherAction

@Suppress("UNCHECKED_CAST")
fun LaunchActions(launcher: ManagedActivityResultLauncher<*, *>, kind: Int): PermissionLauncherAction =
    PermissionLauncherAction(launcher as ActivityResultLauncher<Any>, kind)
