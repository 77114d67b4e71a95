// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings builder and settings (R8 name
// J_2): a is the minimum fetch interval in seconds.
package com.google.android.gms.internal.ads

class J_2 {
    @JvmField
    var a: Long = z5.f_2.j
}
