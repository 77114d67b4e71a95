// Stand-in for Firebase Remote Config's static helpers under R8 names: f_2.j = the default
// minimum fetch interval (12 hours, in seconds), c_2.c() = ConfigContainer.newBuilder().
package z5

import com.google.android.gms.internal.ads.uG

object f_2 {
    @JvmField
    val j: Long = 43200L
}

object c_2 {
    @JvmStatic
    fun c(): uG = uG()
}
