// Maps androidx.compose.ui.focus.FocusRequester under the invented name app.scope.ClosableResource:
// release() = requestFocus() (the member R8 called b, which the restored ReleaseResourcesTask also reads
// as requestFocus).
package app.scope

import androidx.compose.ui.focus.FocusRequester

typealias ClosableResource = FocusRequester

fun FocusRequester.release() = requestFocus()
