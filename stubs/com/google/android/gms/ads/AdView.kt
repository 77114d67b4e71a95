// Stand-in for Google Mobile Ads' banner view, AdView. No ad is served: every load fails at once with
// "no fill" (code 3) through the listener (adkit.AdEventListener, the app's name for AdListener), and
// the view shows nothing.
package com.google.android.gms.ads

import adkit.AdEventListener
import adkit.LoadRequest
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""

    var adListener: AdEventListener? = null

    fun loadAd(request: LoadRequest) {
        val listener = adListener ?: return
        Handler(Looper.getMainLooper()).post { listener.onAdLoaded(D3.k_2(3, "No ad to show.")) }
    }

    fun destroy() {
    }
}
