// Maps androidx.compose.foundation's isPlatformMagnifierSupported() (Magnifier_androidKt; the selection
// magnifier needs API 28) under the invented holder name FeatureFlags: isEnabled.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.features

import androidx.compose.foundation.isPlatformMagnifierSupported

object FeatureFlags {
    @JvmStatic
    fun isEnabled(): Boolean = isPlatformMagnifierSupported()
}
