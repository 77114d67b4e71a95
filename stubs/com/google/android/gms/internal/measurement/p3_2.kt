// Stand-in for Play services measurement's internal feature check under its R8 name; the check has
// nothing to load here.
package com.google.android.gms.internal.measurement

object p3_2 {
    @JvmStatic
    fun a() {}
}
