/*
 * Builds the legal and help block of settings as one section of tappable links, each tagged with
 * the same section id. Four of the links open web pages through openUrl, and each passes its own
 * message for when the page cannot be opened. One link appears only while the ads consent flag is
 * true and opens the ads privacy options. The last link starts the main activity with an extra
 * asking for the TV controller.
 */
package app.media.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.Public
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose.util.AppIcons
import app.ui.SettingsSections.SettingsSection
import com.example.MainActivity

/**
 * Legal and help section of the settings list.
 */
@Composable
internal fun LegalHelpSection(
    sectionId: Long,
    context: Context,
    adsConsentState: MutableState<Boolean>
) {
    SettingsSection("Legal & Help", "Privacy, terms, setup, and controller guidance.", sectionId, null) {
        SettingsLink(
            "Privacy Policy",
            "Local files, camera, TV pairing, ads, and data use.",
            AppIcons.privacyIcon(),
            sectionId
        ) {
            openUrl(
                context,
                "https://castbridge.example/p/privacy-policy.html",
                "Unable to open privacy policy"
            )
        }
        // The state value is read during composition, so this link appears or disappears whenever
        // the consent flag changes.
        if (adsConsentState.value) {
            SettingsLink(
                "Privacy Options",
                "Manage Google AdMob privacy and consent choices.",
                AppIcons.privacyIcon(),
                sectionId
            ) {
                // Only the context is handed over; the consent state itself is not passed on.
                openAdsPrivacyOptions(context)
            }
        }
        SettingsLink(
            "Terms & Conditions",
            "Rules for using CastBridge on phone and Android TV.",
            Icons.Default.Gavel,
            sectionId
        ) {
            openUrl(
                context,
                "https://castbridge.example/p/terms-and-conditions.html",
                "Unable to open terms and conditions"
            )
        }
        SettingsLink(
            "How to Use CastBridge",
            "Phone app, TV app, QR pairing, playback, and offline limits.",
            Icons.Default.HelpOutline,
            sectionId
        ) {
            openUrl(
                context,
                "https://castbridge.example/p/how-to-use.html",
                "Unable to open the how-to manual"
            )
        }
        SettingsLink(
            "Website",
            "Open the official CastBridge website.",
            Icons.Default.Public,
            sectionId
        ) {
            openUrl(context, "https://www.castbridge.example/", "Unable to open website")
        }
        // The subtitle is two string literals joined with plus into one string.
        SettingsLink(
            "CastBridge TV Controller",
            "Phone controls CastBridge TV navigation, search, player, and" +
                " queues.",
            AppIcons.controllerIcon(),
            sectionId
        ) {
            // This starts the activity from the given context with a boolean extra set to true. No
            // intent flags are added here.
            context.startActivity(
                Intent(
                    context,
                    MainActivity::class.java
                ).putExtra("com.example.extra.OPEN_TV_CONTROLLER", true)
            )
        }
    }
}
