// Stand-in for the check that Google Play services and Firebase are there to serve ads. They are
// not here: isAvailable is always false, so no placement ever shows an ad.
package app.util

import android.content.Context

object FirebaseAppInfo {
    @JvmStatic
    fun isAvailable(context: Context): Boolean = false
}
