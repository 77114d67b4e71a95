/*
 * Runs only when enabled is true and the count is non-zero: it resets two flags and a text state,
 * then may show an interstitial through ImageEditUtils. The ad needs an Activity, which is found
 * by walking the Context wrapper chain. The ad shows only if that search finds one and all the
 * ImageEditUtils checks pass.
 */
package app.media.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import app.vyora.imageedit.ImageEditUtils

internal class FullscreenResetCoroutine(
    private val enabled: Boolean,
    private val context: Context,
    private val countState: MutableState<Int>,
    private val flagState: MutableState<Boolean>,
    private val otherFlagState: MutableState<Boolean>,
    private val textState: MutableState<String>
) {
    suspend fun run() {
        // A count of zero skips everything, including the state resets.
        if (enabled && countState.value != 0) {
            flagState.value = false
            otherFlagState.value = false
            textState.value = ""
            // Unwrap the context chain until an Activity is found.
            var currentContext: Context? = context
            var activity: Activity? = null
            while (currentContext is ContextWrapper) {
                if (currentContext is Activity) {
                    activity = currentContext
                    break
                }
                currentContext = currentContext.baseContext
            }
            if (activity != null && ImageEditUtils.shouldShowInterstitial(context) &&
                !ImageEditUtils.interstitialPending &&
                ImageEditUtils.shouldShowInterstitial(activity)
            ) {
                ImageEditUtils.showInterstitialAd(activity)
            }
        }
    }
}
