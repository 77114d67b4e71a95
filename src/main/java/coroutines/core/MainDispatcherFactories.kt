/*
 * Builds a fixed list holding one AndroidDispatcherFactory, copied once into factories. Any error
 * while creating it is rethrown as ServiceConfigurationError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package coroutines.core

import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.android.AndroidDispatcherFactory
import java.util.Arrays
import java.util.ServiceConfigurationError

internal object MainDispatcherFactories {
    @JvmField
    val factories: Collection<MainDispatcherFactory> = try {
        Arrays.asList<MainDispatcherFactory>(AndroidDispatcherFactory()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }.asSequence().toList()
}
