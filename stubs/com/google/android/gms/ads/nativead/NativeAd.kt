// Stand-in for Google Mobile Ads' native ads: NativeAd (a = destroy) and NativeAdView. No ad is
// served, so no NativeAd ever exists; the view shows nothing.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout

abstract class NativeAd {
    /** destroy. */
    abstract fun a()

    fun destroy() = a()
}

class NativeAdView(context: Context) : FrameLayout(context) {
    fun setNativeAd(ad: NativeAd) {
    }
}
