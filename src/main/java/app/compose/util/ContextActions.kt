// The context helpers the screens call as extension members of app.compose.util: messages, the
// hosting activity, links whose address comes from the remote config, and the TV controller.
package app.compose.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ads.RemoteConfig
import app.media.ui2.openUrl
import app.util.MediaScanner
import com.example.MainActivity

/** A short toast (U0.l_2.V). */
fun Context.showMessage(message: String) = U0.l_2.V(this, message)

/** The activity this context is or wraps (MediaScanner.findActivity), or null. */
fun Context.findActivity(): Activity? = MediaScanner.findActivity(this)

/**
 * Opens the page whose address the remote config keeps under [key], [fallback] when it keeps none
 * (or a blank one); a page that cannot be opened is reported as the settings links report it.
 */
fun Context.openConfiguredUrl(key: String, fallback: String) {
    val url = RemoteConfig.getString(key, fallback).trim().ifBlank { fallback }
    openUrl(this, url, linkFailures[key] ?: "Unable to open $url")
}

/** The settings links' failure messages (LegalHelpSection), by their remote-config key. */
private val linkFailures = mapOf(
    "privacy_policy_url" to "Unable to open privacy policy",
    "terms_url" to "Unable to open terms and conditions",
    "how_to_use_url" to "Unable to open the how-to manual",
    "website_url" to "Unable to open website",
)

/**
 * Opens the TV controller: MainActivity with the extra com.example.extra.OPEN_TV_CONTROLLER, brought
 * to the front as the server's notification brings it (MainActivity.handleTvControllerIntent).
 */
fun Context.runContextAction() {
    val intent = Intent(this, MainActivity::class.java)
        .putExtra("com.example.extra.OPEN_TV_CONTROLLER", true)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    if (findActivity() == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** showMessage under the R8-merged holder name MessageHelper. */
object MessageHelper {
    @JvmStatic fun V(context: Context, message: String) = context.showMessage(message)
}
