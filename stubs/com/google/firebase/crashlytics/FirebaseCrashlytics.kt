// Stand-in for Firebase Crashlytics: keys and exceptions are accepted and dropped; nothing is sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    fun setCustomKey(key: String, value: String) {
    }

    fun recordException(throwable: Throwable) {
    }

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
