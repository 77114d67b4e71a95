// Stand-in for Google Mobile Ads' interstitial loading under R8 names: a_2 = InterstitialAd,
// b_2 = InterstitialAdLoadCallback (b = load failed, d = loaded). No ad is ever loaded here.
package P3

typealias a_2 = com.google.android.gms.ads.interstitial.InterstitialAd

abstract class b_2 {
    open fun b(error: D3.k_2) {
    }

    open fun d(ad: Any) {
    }
}
