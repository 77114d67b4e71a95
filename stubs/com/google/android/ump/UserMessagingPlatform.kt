// Stand-in for the UMP consent SDK's entry point. Consent is never required here, so no form is
// loaded or shown and the dismissal listener is told at once, without an error.
package com.google.android.ump

import android.app.Activity
import consent.ConsentError

object UserMessagingPlatform {
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, onDismissed: (ConsentError?) -> Unit) {
        onDismissed(null)
    }
}
