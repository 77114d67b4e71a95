package app.appupdate

import adkit.LoadRequest
import android.content.Context
import app.ads.ConsentHelper
import com.google.android.gms.ads.MobileAds

/**
 * Start-up helpers around ads and the update check. serviceHolder is the process's one in-app
 * update component, created on first use under this object's lock.
 */
object IconsResources {
    @JvmField
    var serviceHolder: ServiceHolder? = null

    /** An ad request, or null while consent does not allow requesting ads. */
    @JvmStatic
    fun createAdRequest(context: Context): LoadRequest? =
        if (ConsentHelper.canRequestAds(context)) LoadRequest() else null

    /** Called once consent allows ads: starts the ad SDK. */
    @JvmStatic
    fun onGranted(context: Context) {
        MobileAds.initialize(context)
    }
}
