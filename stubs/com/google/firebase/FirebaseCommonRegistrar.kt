// Stand-in for Firebase Common's registrar: a(name) makes a safe library-version value.
package com.google.firebase

object FirebaseCommonRegistrar {
    @JvmStatic
    fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
}
