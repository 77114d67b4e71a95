// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener, under the name the app uses.
package nativeads

import com.google.android.gms.internal.ads.Bb

interface NativeLoadedListener {
    fun onAdLoaded(ad: Bb)
}
