/*
 * Supplies the LifecycleOwner composition local, reusing the one from the Compose UI platform
 * module when it can be found so that providers and readers share one key. The lookup runs once,
 * when the object is initialized. If the lookup fails or the getter is deprecated, the object
 * creates its own static local, whose default throws.
 */
package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LifecycleOwnerLocals {
    // Reuses the platform's LocalLifecycleOwner through reflection unless that getter is deprecated
    val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
        findPlatformLocal() ?: staticCompositionLocalOf<LifecycleOwner>(LocalLifecycleOwnerDefault)

    @Suppress("UNCHECKED_CAST")
    private fun findPlatformLocal(): ProvidableCompositionLocal<LifecycleOwner>? {
        // Any failure is caught as Throwable and becomes null, which selects the fallback local.
        // Failures include a missing class or method and an invocation error.
        return try {
            val cls = LifecycleOwner::class.java.classLoader!!
            val ktClass = cls.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val method = ktClass.getMethod("getLocalLifecycleOwner")
            val isDeprecated = method.annotations.any { it is Deprecated }
            if (!isDeprecated) {
                // The getter is static, so it is invoked with a null receiver; a returned object
                // that is not a ProvidableCompositionLocal also yields null.
                method.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
            } else null
        } catch (_: Throwable) { null }
    }
}
