// androidx.core.app.ActivityCompat's rationale helper for API 31 under its R8 name:
// b(activity, permission) = shouldShowRequestPermissionRationale (ActivityCompat asks the package
// manager there; the question is the same).
package androidx.core.app

import android.app.Activity

object b_2 {
    @JvmStatic
    fun b(activity: Activity, permission: String): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
