// The UMP consent SDK's posted "form dismissed" report (R8 name), which tells the app's
// ConsentFormResultHandler why no privacy options form was shown. code is the reason:
// 0 no consent information, 1 no valid update yet, 2 form not required, 3 form not loaded.
package com.google.android.gms.internal.consent_sdk

import app.ads.ConsentFormResultHandler
import consent.ConsentError

class m_2(private val handler: ConsentFormResultHandler, private val code: Int) : Runnable {
    override fun run() {
        val message = when (code) {
            0 -> "No consent information."
            1 -> "No valid consent information update yet."
            2 -> "Privacy options form is not required."
            else -> "Privacy options form is not loaded."
        }
        handler.onFormResult(ConsentError(code, message))
    }
}
