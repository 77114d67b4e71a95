// Stand-in for Google Mobile Ads' internal warning log, under the name the app uses.
package adslog

import android.util.Log

object AdLog {
    @JvmStatic
    fun warn(message: String) {
        Log.w("Ads", message)
    }
}
