/*
 * Restores or saves screen state when a Compose effect is disposed. The constructor used decides
 * which. The first form reapplies an activity's orientation, system UI flags and cutout mode. The
 * second writes a scroll position into the view model's map, keyed by option and storage category.
 */
package app.media.ui2

import android.app.Activity
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import app.compose.MutableState
import app.compose.foundation.ScrollPositionState
import app.remote.MediaViewModel
import app.view.KeyMapper
import app.window.DisplayCutoutHelper
import app.compose.foundation.*

/**
 * Dispose action that either restores an activity's orientation, system UI visibility
 * and cutout mode, or stores a scroll position for an option and storage category.
 */
class WindowSettingsAction : DisposableEffectResult {

    // Is 0 for the window-restore form and 1 for the scroll-save form; dispose casts the untyped
    // fields according to it.
    val kind: Int
    val target: Any?
    val host: Any?
    val source: Any?
    val detail: Any?

    constructor(orientation: Int?, activity: Activity?, systemUiVisibility: Int?, cutoutMode: Int?) {
        this.kind = 0
        this.target = orientation
        this.host = activity
        this.source = systemUiVisibility
        this.detail = cutoutMode
    }

    constructor(
        viewModel: MediaViewModel,
        scrollState: ScrollPositionState,
        option: MutableState<*>,
        storageCategory: MutableState<*>
    ) {
        this.kind = 1
        this.target = viewModel
        this.source = scrollState
        this.detail = option
        // Host carries the storage category and detail the option, and dispose reads them back in
        // that pairing.
        this.host = storageCategory
    }

    override fun dispose() {
        when (kind) {
            0 -> {
                // With no activity found there is nothing to restore.
                val activity = host as Activity? ?: return
                // Each saved value is optional, and a null one leaves that setting unchanged.
                val orientation = target as Int?
                if (orientation != null) {
                    activity.requestedOrientation = orientation
                }
                val visibility = source as Int?
                if (visibility != null) {
                    activity.window.decorView.systemUiVisibility = visibility
                }
                if (activity != null) {
                    val window: Window? = activity.window
                    if (window != null) {
                        // Runs whenever the activity has a window, even if no saved values were
                        // given.
                        KeyMapper.setDecorFitsSystemWindows(window, false)
                        // The cutout mode attribute exists only from API 28, so older devices skip
                        // it.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val cutoutMode = detail as Int?
                            if (cutoutMode != null) {
                                val attrs: WindowManager.LayoutParams = window.attributes
                                DisplayCutoutHelper.setCutoutMode(attrs, cutoutMode)
                                // Writing the attributes back makes the window apply the changed
                                // cutout mode.
                                window.attributes = attrs
                            }
                        }
                    }
                }
            }
            else -> {
                // A negative position is stored as 0, so -3 becomes 0. The casts fail if option or
                // category does not hold a String.
                val position = (source as ScrollPositionState).valueState.intValue
                val option = (detail as MutableState<*>).value as String
                val storageCategory = (host as MutableState<*>).value as String
                val mediaViewModel = target as MediaViewModel
                mediaViewModel.scrollPositions[MediaViewModel.positionKey(option, storageCategory)] =
                    if (position < 0) 0 else position
            }
        }
    }
}
