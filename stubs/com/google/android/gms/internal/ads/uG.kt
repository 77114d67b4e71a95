// Stand-in for Firebase Remote Config's ConfigContainer builder (R8 name uG): b holds the
// configs as JSON, a() builds the container.
package com.google.android.gms.internal.ads

import config.ConfigSnapshot
import org.json.JSONObject

class uG {
    @JvmField
    var b: JSONObject = JSONObject()

    fun a(): ConfigSnapshot = ConfigSnapshot()
}
