// androidx.activity.compose.ManagedActivityResultLauncher (what rememberLauncherForActivityResult gives,
// R8 name f.h_2) under the name app.activity.ResultLauncher.
package app.activity

import androidx.activity.compose.ManagedActivityResultLauncher

typealias ResultLauncher = ManagedActivityResultLauncher<*, *>
