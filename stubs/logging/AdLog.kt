// Stand-in for Google Mobile Ads' internal logger, under the name the app uses.
package logging

import android.util.Log

object AdLog {
    @JvmStatic
    fun log(message: String, error: Throwable?) {
        Log.w("Ads", message, error)
    }
}
