// androidx.core.os.BuildCompat.Api30Impl (private to androidx.core): instance.register(sdk) =
// getExtensionVersion(sdk), the platform's SdkExtensions.getExtensionVersion.
package build

import android.os.ext.SdkExtensions

object SdkVersionRegistry {
    val instance: SdkVersionRegistry get() = this

    fun register(sdk: Int): Int = SdkExtensions.getExtensionVersion(sdk)
}
