// An R8-merged holder, ImageEditUtils: its library members are an androidx.compose.material.icons getter
// (Icons.AutoMirrored.Filled.ArrowForward) and the cached backing field that the app's inlined icon
// builder fills. The interstitial-ad members of the bin (the daily gate and the load)
// are the app's own code.
package app.vyora.imageedit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.vector.ImageVector
import app.ads.AdConfig
import app.ads.AdKind
import app.ads.ConsentAdCallback
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.ads.adUnitId
import app.ads.shouldShowAd
import app.appupdate.IconsResources
import app.dispatch.TaskRunner
import com.google.android.gms.ads.interstitial.InterstitialAd
import flags.AdFlags
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

object ImageEditUtils {
    /** Cache of the Filled.Phonelink vector built in TransferListItems. */
    @JvmField var phonelinkIcon: ImageVector? = null

    /** The transfer-history row's trailing arrow. */
    @JvmStatic fun arrowForwardIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward

    // ---- interstitials ----

    /** True while an interstitial is loading or showing; flags.AdFlags holds it. */
    @JvmStatic
    var interstitialPending: Boolean
        get() = AdFlags.interstitialPending
        set(value) {
            AdFlags.interstitialPending = value
        }

    /**
     * The daily gate: interstitials on (remote_control_interstitial_enabled) and fewer than
     * remote_control_interstitial_max_per_day shown today. The count is kept in the
     * "vyora_remote_interstitial_gate" preferences (day, count); InterstitialCallback adds each
     * shown ad, and a new day starts it again from 0.
     */
    @JvmStatic
    fun shouldShowInterstitial(context: Context): Boolean {
        if (!AdConfig.getBoolean("remote_control_interstitial_enabled", true)) return false
        val prefs = context.getSharedPreferences("vyora_remote_interstitial_gate", Context.MODE_PRIVATE)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (prefs.getString("day", "") != today) prefs.edit().putString("day", today).putInt("count", 0).apply()
        return prefs.getInt("count", 0) < AdConfig.getInt(2, "remote_control_interstitial_max_per_day")
    }

    /**
     * Loads an interstitial and shows it (ConsentAdCallback), when the gate allows one, ads may be
     * shown on the controller screen and a request can be made; otherwise only clears
     * [interstitialPending]. A load that has not answered within
     * remote_control_interstitial_timeout_seconds is given up (TaskRunner kind 4); a failed one clears
     * the flag, so the app goes on.
     */
    @JvmStatic
    fun showInterstitialAd(activity: Activity) {
        val platform = DeviceType.MOBILE
        val screen = DeviceScreen.APP_CONTROL
        val unitId = adUnitId(platform, screen, AdKind.INTERSTITIAL)
        val request =
            if (shouldShowInterstitial(activity) && unitId.isNotBlank() && shouldShowAd(activity, platform, screen, AdKind.INTERSTITIAL)) {
                IconsResources.createAdRequest(activity)
            } else {
                null
            }
        if (request == null) {
            interstitialPending = false
            return
        }
        interstitialPending = true
        val finished = Ref.BooleanRef()
        val handler = Handler(Looper.getMainLooper())
        val timeout = TaskRunner(finished, 4)
        handler.postDelayed(timeout, AdConfig.getInt(8, "remote_control_interstitial_timeout_seconds") * 1000L)
        InterstitialAd.load(activity, unitId, request, ConsentAdCallback(finished, activity, handler, timeout))
    }
}

