// Maps androidx.activity.compose.ManagedActivityResultLauncher (as f.h_2) under the invented name
// app.launch.ResultLauncher.
package app.launch

typealias ResultLauncher = androidx.activity.compose.ManagedActivityResultLauncher<*, *>
