// Stand-in for Firebase Sessions' component registrar. Its factories (a to f, by R8 name) build
// the sessions components; there are none here, so each gives null. Never called here.
package com.google.firebase.sessions

import c5.b_2

object FirebaseSessionsRegistrar {
    @JvmStatic fun a(container: b_2): Any? = null
    @JvmStatic fun b(container: b_2): Any? = null
    @JvmStatic fun c(container: b_2): Any? = null
    @JvmStatic fun d(container: b_2): Any? = null
    @JvmStatic fun e(container: b_2): Any? = null
    @JvmStatic fun f(container: b_2): Any? = null
}
