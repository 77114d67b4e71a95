/*
 * Handles the outcome of an interstitial load that competes with a timeout runnable posted on the
 * handler, and uses a shared BooleanRef to mark the attempt as finished. A failure, a late load or
 * a load after the activity is gone only clears AdFlags.interstitialPending. A timely load cancels
 * the timeout, attaches an InterstitialCallback that shares the flag, and shows the ad.
 */
package app.ads

import adload.AdLoadFailure
import android.app.Activity
import android.os.Handler
import app.dispatch.TaskRunner
import flags.AdFlags
import interstitial.InterstitialLoadListener
import interstitial.LoadedInterstitial

class ConsentAdCallback(
    val finishedFlag: kotlin.jvm.internal.Ref.BooleanRef,
    val activity: Activity,
    val handler: Handler,
    val timeoutRunnable: TaskRunner,
) : InterstitialLoadListener<LoadedInterstitial>() {
    override fun onLoadFailed(error: AdLoadFailure) {
        // Once the flag is set, a later failure does nothing.
        if (!finishedFlag.element) {
            handler.removeCallbacks(timeoutRunnable)
            finishedFlag.element = true
            AdFlags.interstitialPending = false
        }
    }

    override fun onLoaded(ad: LoadedInterstitial) {
        if (!finishedFlag.element && !activity.isFinishing && !activity.isDestroyed) {
            handler.removeCallbacks(timeoutRunnable)
            ad.setCallback(InterstitialCallback(activity, finishedFlag))
            try {
                ad.show(activity)
            } catch (_: Exception) {
                if (!finishedFlag.element) {
                    finishedFlag.element = true
                    AdFlags.interstitialPending = false
                }
            }
        } else {
            AdFlags.interstitialPending = false
        }
    }
}
