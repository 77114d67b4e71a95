/*
 * A suspend callback that navigates to home only when the route state is documents and the
 * settings state has documents turned off. On any other route, or with documents shown, it does
 * nothing.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.storage.FeatureVisibilitySettings
import app.remote.MediaViewModel
import kotlinx.coroutines.CoroutineScope

class DocumentsHomeRedirect(
    private val navigator: MediaViewModel,
    private val routeState: MutableState<String>,
    private val settingsState: MutableState<FeatureVisibilitySettings>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (routeState.value == "documents" && !settingsState.value.documents) {
            navigator.navigateTo("home")
        }
    }
}
