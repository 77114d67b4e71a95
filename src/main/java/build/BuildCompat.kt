/*
 * Reports whether the device runs at least the S release. On first use, it registers version
 * numbers with SdkVersionRegistry when the platform level is 30 or higher.
 */
package build

import android.os.Build

object BuildCompat {
    init {
        val sdkInt = Build.VERSION.SDK_INT
        val registry = SdkVersionRegistry.instance
        if (sdkInt >= 30) {
            registry.register(30)
        }
        if (sdkInt >= 30) {
            registry.register(31)
        }
        if (sdkInt >= 30) {
            registry.register(33)
        }
        if (sdkInt >= 30) {
            registry.register(1000000)
        }
    }

    fun isAtLeastS(): Boolean {
        if (Build.VERSION.SDK_INT >= 31) {
            return true
        }
        if (Build.VERSION.SDK_INT < 30) {
            return false
        }
        // On level 30, a preview codename counts when it sorts at or after "S" (e.g. "T"). Release
        // builds do not count.
        val codename = Build.VERSION.CODENAME
        if ("REL" != codename) {
            val releaseRegister = codename.uppercase()
            val upperCase = "S".uppercase()
            return upperCase <= releaseRegister
        }
        return false
    }
}
