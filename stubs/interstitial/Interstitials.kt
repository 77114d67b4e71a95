// Stand-in for Google Mobile Ads' interstitial types under the names the app uses:
// LoadedInterstitial = InterstitialAd, InterstitialLoadListener = InterstitialAdLoadCallback
// (the same callback as P3.b_2, whose R8-named members it forwards). No ad is ever loaded.
package interstitial

import adload.AdLoadFailure

typealias LoadedInterstitial = com.google.android.gms.ads.interstitial.InterstitialAd

abstract class InterstitialLoadListener<T> : P3.b_2() {
    open fun onLoadFailed(error: AdLoadFailure) {
    }

    open fun onLoaded(ad: T) {
    }

    final override fun b(error: D3.k_2) {
        onLoadFailed(error)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun d(ad: Any) {
        onLoaded(ad as T)
    }
}
