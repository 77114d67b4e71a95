/*
 * Creates the main dispatcher once, on first use of the object. It reads SystemSettings.value,
 * checks that a dispatcher factory can be built, and requires the Android main looper. It then
 * wraps a MainLooperDispatchers dispatcher for that looper in IoDispatcher. Any failure stops
 * initialization with an exception.
 */
package coroutines.core

import android.os.Looper
import mainlooper.AndroidDispatcherFactory
import app.dispatch2.IoDispatcher
import mainlooper.MainLooperDispatchers
import java.util.Arrays
import java.util.ServiceConfigurationError

internal object MainDispatcherLoader {
    @JvmField
    val mainDispatcher: IoDispatcher

    init {
        SystemSettings.value
        // the property is read but its value is not used
        val fastServiceLoader = try {
            System.getProperty("kotlinx.coroutines.fast.service.loader")
        } catch (e: SecurityException) {
            null
        }
        fastServiceLoader?.toBoolean()
        val factories = try {
            Arrays.asList(AndroidDispatcherFactory()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }.asSequence().toList()
        // This only checks that the list is not empty; the factory is not used to build the
        // dispatcher.
        factories.firstOrNull()
            ?: throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
        val mainLooper = Looper.getMainLooper()
            ?: throw IllegalStateException("The main looper is not available")
        mainDispatcher = IoDispatcher(MainLooperDispatchers.create(mainLooper))
    }
}
