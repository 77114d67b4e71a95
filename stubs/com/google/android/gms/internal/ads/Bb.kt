// Stand-in for Google Mobile Ads' internal native ad (R8 name Bb), the NativeAd a native load
// delivers. No ad is served, so none ever exists.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.nativead.NativeAd

abstract class Bb : NativeAd()
