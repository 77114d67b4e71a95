// Stand-in for the UMP consent SDK's request of a consent information update (an R8-merged
// runnable): no server is asked; the update always succeeds with consent not required.
package com.google.android.gms.internal.ads

import android.app.Activity
import com.google.android.gms.internal.consent_sdk.Z0_2
import com.google.android.gms.internal.consent_sdk.b_2
import com.google.android.gms.internal.consent_sdk.g3_2
import consent.ConsentFailureListener
import consent.ConsentParams

class se(
    private val sdk: b_2,
    private val activity: Activity,
    private val params: ConsentParams?,
    private val onSuccess: () -> Unit,
    private val onFailure: ConsentFailureListener,
) : Runnable {
    override fun run() {
        ((sdk.h as g3_2).d() as Z0_2).onUpdated()
        onSuccess()
    }
}
