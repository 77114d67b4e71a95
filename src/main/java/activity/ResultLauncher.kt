// androidx.activity.compose.ManagedActivityResultLauncher (what rememberLauncherForActivityResult gives,
// R8 name f.h_2) under the name activity.ResultLauncher.
package activity

import androidx.activity.compose.ManagedActivityResultLauncher

typealias ResultLauncher = ManagedActivityResultLauncher<*, *>
