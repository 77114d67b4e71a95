/*
 * Two overlay actions share the same opening steps: they reset the hide timer from the playback
 * state and callback, dismiss the overlay, then look up an activity from the context. One enters
 * picture-in-picture with default parameters when possible. The other applies the activity mode.
 */
package app.media.ui2

import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import app.media.ui.applyActivityMode
import app.media.ui.dismissOverlay
import app.media.ui.findActivity
import app.media.ui.resetHideTimer
import app.ui.showToast

/**
 * Closes the overlay and enters picture-in-picture mode, or shows a message when the device lacks support.
 */
internal fun PictureInPictureAction(
    context: Context,
    playbackState: MutableState<Boolean>,
    playbackCallback: O.f0_2,
    fullscreenState: MutableState<Boolean>,
    controlsState: MutableState<Boolean>,
    modeState: O.e0_2
) {
    resetHideTimer(playbackState, playbackCallback)
    dismissOverlay(fullscreenState, controlsState, modeState, context)
    val activity = findActivity(context)
    // This checks the system feature rather than the API level. If the feature or the activity is
    // missing, the user gets a toast instead.
    val supportsPip = context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    if (activity != null && supportsPip) activity.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    else showToast(context, "Picture in Picture is not supported on this device")
}

/**
 * Closes the overlay and applies the activity mode change when an activity is available.
 */
internal fun ActivityModeAction(
    context: Context,
    playbackState: MutableState<Boolean>,
    playbackCallback: O.f0_2,
    fullscreenState: MutableState<Boolean>,
    controlsState: MutableState<Boolean>,
    modeState: O.e0_2
) {
    resetHideTimer(playbackState, playbackCallback)
    dismissOverlay(fullscreenState, controlsState, modeState, context)
    val activity = findActivity(context)
    if (activity != null) {
        // When no activity is found, nothing happens, unlike the picture-in-picture path, which
        // shows a toast.
        applyActivityMode(activity)
    }
}
