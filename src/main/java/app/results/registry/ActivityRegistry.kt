// androidx.activity.result.ActivityResultRegistry, with the private members its register(key,
// contract, callback) uses (reached by reflection): registerKey, callbacks = keyToCallback,
// pendingResults = parsedPendingResults, pendingBundle = pendingResults.
package app.results.registry

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry

typealias ActivityRegistry = ActivityResultRegistry

/**
 * Finds a declared field of the registry and makes it accessible. A renamed field throws
 * NoSuchFieldException.
 */
private fun field(name: String) = ActivityResultRegistry::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * These lookups run once, when the file is initialized. A missing member therefore fails on the
 * first use of any extension here.
 */
private val registerKeyMethod = ActivityResultRegistry::class.java.getDeclaredMethod("registerKey", String::class.java)
    .apply { isAccessible = true }
private val keyToCallbackField = field("keyToCallback")
private val parsedPendingResultsField = field("parsedPendingResults")
private val pendingResultsField = field("pendingResults")

/**
 * Calls the registry's own registerKey for key. An exception inside it arrives wrapped in
 * InvocationTargetException.
 */
fun ActivityResultRegistry.registerKey(key: String) {
    registerKeyMethod.invoke(this, key)
}

/**
 * Field.get returns the registry's live map, not a copy. Writes through it change the registry's
 * state.
 */
@Suppress("UNCHECKED_CAST")
val ActivityResultRegistry.callbacks: MutableMap<String, Any?> get() = keyToCallbackField.get(this) as MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
val ActivityResultRegistry.pendingResults: MutableMap<String, Any?> get() = parsedPendingResultsField.get(this) as MutableMap<String, Any?>

/**
 * Throws ClassCastException if the field holds anything other than a Bundle.
 */
val ActivityResultRegistry.pendingBundle: Bundle get() = pendingResultsField.get(this) as Bundle
