// The UMP consent SDK's loaded consent form (R8 name). The stand-in SDK never loads a form
// (o_2.d stays empty), so a() is never reached; were it, the form would close at once.
package com.google.android.gms.internal.consent_sdk

import android.app.Activity
import app.ads.ConsentFormResultHandler

class k_2 {
    fun a(activity: Activity, handler: ConsentFormResultHandler) {
        handler.onFormResult(null)
    }
}
