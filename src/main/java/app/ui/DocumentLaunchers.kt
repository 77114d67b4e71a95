// The launchers the document action sheet holds: the create-document launcher that a move or copy
// asks for its destination with (its input the file name, as app.permission.PermissionLauncher) and
// the system's delete-confirmation launcher; Open { } is the scope function the sheet runs its
// action in with either of them.
package app.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

typealias PermissionLauncher = ActivityResultLauncher<String>

typealias ApplyObserver = ActivityResultLauncher<IntentSenderRequest>

inline fun <T> T.Open(block: T.() -> Unit) = block()
