// Stand-in for Play Core's in-app update service under R8 names (z4's non-icon members):
// a_2 = AppUpdateInfo, d_2 = the service that asks the Play Store for update information
// (also named app.appupdate.VersionCheckConfig). No store is asked: the answer is always that
// no update is available.
package z4

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import y4.p_2

typealias a_2 = AppUpdateInfo

class d_2(@JvmField val context: Context) {
    /** requestAppUpdateInfo: completes at once with "no update available". */
    fun a(): p_2 = p_2.completed(AppUpdateInfo(1, 0, null))

    /** a() under the app's name. */
    fun requestUpdateInfo(): p_2 = a()
}
