/*
 * Finishes a consent form in one of two modes, fixed by which constructor was used. Mode 0 holds
 * an activity and a plain callback, and mode 1 holds the consent information and an update
 * decision handler. In both modes an error is only logged and the flow continues, so the done
 * callback or handler is reached either way.
 */
package app.ads

import android.app.Activity
import android.util.Log
import app.main.AppUpdateDecisionHandler
import com.google.android.gms.internal.consent_sdk.Z0_2
import consent.ConsentError

/**
 * Handles the result of a consent form: mode 0 for the privacy options form,
 * mode 1 for the initial consent form.
 */
class ConsentFormResultHandler {
    /**
     * Set only by the constructors, and it tells onFormResult how to cast context and onDone.
     */
    val mode: Int
    val context: Any
    val onDone: Any

    constructor(activity: Activity, onDone: () -> Unit) {
        mode = 0
        context = activity
        this.onDone = onDone
    }

    constructor(consentInformation: Z0_2, onDone: AppUpdateDecisionHandler) {
        mode = 1
        context = consentInformation
        this.onDone = onDone
    }

    @Suppress("UNCHECKED_CAST")
    fun onFormResult(error: ConsentError?) {
        when (mode) {
            0 -> {
                val activity = context as Activity
                if (error != null) {
                    Log.w("LumentaConsent", "Privacy options form failed: ${error.message}")
                }
                // Refreshes the flows from the helper's current consent info and from whether ads
                // can be requested for this activity, and then calls onDone, even after an error.
                ConsentHelper.updateFlows(ConsentHelper.consentInfo, ConsentHelper.canRequestAds(activity))
                (onDone as () -> Unit).invoke()
                return
            }

            else -> {
                val consentInformation = context as Z0_2
                if (error != null) {
                    Log.w("LumentaConsent", "Consent form unavailable: ${error.message}")
                }
                // Mode 1 passes the consent information and handler on, and makes the same call as
                // the consent error path in CallbackDispatcher.
                ConsentHelper.onConsentUpdated(consentInformation, onDone as AppUpdateDecisionHandler)
                return
            }
        }
    }
}
