// Stand-in for Google Mobile Ads' InterstitialAd (also under R8 name P3.a_2 and the app's name
// interstitial.LoadedInterstitial). No ad is served: every load fails at once with "no fill"
// (code 3), so no instance ever exists.
package com.google.android.gms.ads.interstitial

import adkit.LoadRequest
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class InterstitialAd {
    /** setFullScreenContentCallback. */
    abstract fun setCallback(callback: D3.s_2)

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: LoadRequest, callback: P3.b_2) {
            Handler(Looper.getMainLooper()).post { callback.b(D3.k_2(3, "No ad to show.")) }
        }
    }
}
