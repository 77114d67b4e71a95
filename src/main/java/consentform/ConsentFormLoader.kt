package consentform

import android.app.Activity
import app.ads.ConsentFormResultHandler
import app.main.AppUpdateDecisionHandler
import com.google.android.gms.internal.consent_sdk.Z0_2
import com.google.android.ump.UserMessagingPlatform

/**
 * Runs when the consent information update succeeds: the consent form is loaded and shown if
 * consent is required, and its result goes to ConsentFormResultHandler, which reports to
 * onDone. kind is the constructor's variant number; MainActivity passes 1.
 */
class ConsentFormLoader(
    val consentInformation: Z0_2,
    val activity: Activity,
    val onDone: AppUpdateDecisionHandler,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val handler = ConsentFormResultHandler(consentInformation, onDone)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, handler::onFormResult)
    }
}
