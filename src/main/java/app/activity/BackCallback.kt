// androidx.activity.OnBackPressedCallback's list of the handles that remove it from its
// dispatchers (private there). Written from its callers.
package app.activity

import app.events.CancelHandle

interface BackCallback {
    val cancellables: List<CancelHandle>
}
