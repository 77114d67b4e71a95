/*
 * Runs one settings action, chosen by variant, against the held Context. The actions open
 * configured links, show messages, call runContextAction, or open ConsentHelper privacy options.
 * Variant 2 and the final else both need an Activity, and each shows a fallback message when none
 * is found.
 */
package app.media.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.ads.ConsentHelper
import app.ads.RemoteConfig
import app.compose.util.findActivity
import app.compose.util.openConfiguredUrl
import app.compose.util.runContextAction
import app.compose.util.showMessage

class SettingsLinkAction(
    private val context: Context,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            // openConfiguredUrl receives a config key and a default URL. Variants 4 and 6 pass the
            // same key and URL.
            0 -> context.openConfiguredUrl("privacy_policy_url", "https://www.app-site.example/privacy-security")
            1 -> context.showMessage("Privacy options updated")
            2 -> {
                // Walks the wrapper chain up to the hosting activity
                var current: Context = context
                var activity: Activity? = null
                while (true) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    // A context that is neither an Activity nor a wrapper ends the search with no
                    // activity. That leads to the "unavailable" message below.
                    if (current !is ContextWrapper) {
                        break
                    }
                    current = current.baseContext
                }
                if (activity != null) {
                    // The callback passed to showPrivacyOptions shows the "updated" message.
                    ConsentHelper.showPrivacyOptions(activity) {
                        context.showMessage("Privacy options updated")
                    }
                } else {
                    context.showMessage("Privacy options are unavailable right now")
                }
            }
            3 -> context.openConfiguredUrl("terms_url", "https://www.app-site.example/terms-and-conditions")
            4 -> context.openConfiguredUrl("how_to_use_url", "https://www.app-site.example/how-it-works")
            5 -> context.openConfiguredUrl("website_url", "https://www.app-site.example/")
            6 -> context.openConfiguredUrl("how_to_use_url", "https://www.app-site.example/how-it-works")
            7 -> context.showMessage("MP4/GIF export needs device build testing; visual story editing is ready.")
            8 -> context.runContextAction()
            9 -> {
                // The configured value is trimmed, and a blank result falls back to the default
                // URL.
                val configuredUrl = RemoteConfig.getString("privacy_policy_url", "https://www.app-site.example/privacy-security").trim()
                val url = if (configuredUrl.isBlank()) "https://www.app-site.example/privacy-security" else configuredUrl
                var opened = false
                // Only https URLs are opened. An http link, for example, skips straight to the
                // toast. A startActivity failure, such as no app to handle the link, is caught and
                // also leads to the toast.
                if (url.startsWith("https://", ignoreCase = false)) {
                    opened = runCatching {
                        // FLAG_ACTIVITY_NEW_TASK is needed because the context might not be an
                        // Activity, and starting an activity from a non-activity context requires
                        // it.
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        true
                    }.getOrDefault(false)
                }
                if (!opened) {
                    Toast.makeText(context, "Add the public HTTPS privacy policy URL before release.", Toast.LENGTH_LONG).show()
                }
            }
            10 -> Toast.makeText(context, "Privacy options updated", Toast.LENGTH_SHORT).show()
            else -> {
                // This branch finds the activity through findActivity instead of the manual loop,
                // and reports through Toast instead of showMessage.
                val activity = context.findActivity()
                if (activity != null) {
                    ConsentHelper.showPrivacyOptions(activity) {
                        Toast.makeText(context, "Privacy options updated", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "Privacy options are unavailable right now.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
