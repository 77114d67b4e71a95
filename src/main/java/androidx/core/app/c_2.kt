// androidx.core.app.ActivityCompat's rationale helper for API 32 and later under its R8 name:
// a(activity, permission) = shouldShowRequestPermissionRationale.
package androidx.core.app

import android.app.Activity

object c_2 {
    @JvmStatic
    fun a(activity: Activity, permission: String): Boolean = activity.shouldShowRequestPermissionRationale(permission)
}
