// Stand-in for Google Mobile Ads' native ad options parcel (R8 name x8). It is only carried.
package com.google.android.gms.internal.ads

class x8(
    val version: Int,
    val returnUrlsForImageAssets: Boolean,
    val imageOrientation: Int,
    val requestMultipleImages: Boolean,
    val adChoicesPlacement: Int,
    val videoOptions: Any?,
    val customMuteThisAd: Boolean,
    val mediaAspectRatio: Int,
    val swipeGestureDirection: Int,
    val tapsAllowed: Boolean,
    val swipeToClickRequired: Int,
)
