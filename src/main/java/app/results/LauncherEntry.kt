// androidx.activity.result.ActivityResultRegistry.CallbackAndContract (private to the registry):
// LauncherEntry(callback, contract), made by reflection.
package app.results

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

/**
 * The constructor is found once, when this file's properties are first initialized. A missing
 * class or signature throws at that point.
 */
private val callbackAndContract = Class.forName("androidx.activity.result.ActivityResultRegistry\$CallbackAndContract")
    .getDeclaredConstructor(ActivityResultCallback::class.java, ActivityResultContract::class.java)
    .apply { isAccessible = true }

/**
 * Each call builds a new entry with the arguments in (callback, contract) order. Arguments of the
 * wrong types make newInstance throw.
 */
fun LauncherEntry(callback: Any, contract: Any): Any =
    callbackAndContract.newInstance(callback, contract)
