// androidx.core.app.ActivityCompat's rationale helper below API 31 under its R8 name:
// c(activity, permission) = shouldShowRequestPermissionRationale.
package androidx.core.app

import android.app.Activity

object a_2 {
    @JvmStatic
    fun c(activity: Activity, permission: String): Boolean = activity.shouldShowRequestPermissionRationale(permission)
}
