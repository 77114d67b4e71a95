// Stand-in for Firebase A/B Testing's component registrar. Its factory (R8 name a) builds the
// A/B testing component; there is none here, so it gives null. Never called here.
package com.google.firebase.abt.component

import c5.b_2

object AbtRegistrar {
    @JvmStatic
    fun a(container: b_2): Any? = null
}
