// Stand-in for Google Mobile Ads' internal flag store, under the name the app uses: every flag reads
// its default (x7_2.defaultValue), as no server config is fetched here.
package adsconfig

import com.google.android.gms.internal.ads.x7_2

class AdsConfig private constructor() {
    @JvmField
    val flags = Flags()

    class Flags {
        fun read(flag: x7_2): Any? = flag.defaultValue
    }

    companion object {
        @JvmField
        val instance = AdsConfig()
    }
}
