// Stand-in for Google Mobile Ads' MobileAds: initializing starts nothing; no ad is ever served.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
