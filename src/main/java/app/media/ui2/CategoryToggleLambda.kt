/*
 * Maps a fixed index to a settings key and forwards the toggle value to syncFeatureVisibility,
 * together with the category set, settings holder, view model, context and state holder. The index
 * is fixed at construction, so each instance always writes the same key.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import app.storage.ContextHolder
import app.transfer.SyncStatusContent.Companion.syncFeatureVisibility

class CategoryToggleLambda(
    private val categories: Set<Any?>,
    private val settings: ContextHolder,
    private val controller: MediaViewModel,
    private val context: Context,
    private val flow: MutableState<*>,
    private val index: Int
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Indexes 0 through 8 select a named key; any other value, such as 9 or -1, falls back to
        // ambient_mode.
        val key = when (index) {
            0 -> "entertainment_modes"
            1 -> "movies"
            2 -> "videos"
            3 -> "photos"
            4 -> "music"
            5 -> "documents"
            6 -> "downloads"
            7 -> "favorites"
            8 -> "continue_watching"
            else -> "ambient_mode"
        }
        // The enabled value is passed through unchanged alongside the chosen key.
        syncFeatureVisibility(categories as Set<String>, settings, controller, context, flow, key, enabled)
    }
}
