// The ActivityResultLaunchers that ActivityResultRegistry.register returns (anonymous classes of the
// registry, made by reflection): Registration(registry, key, contract, kind), kind 0 the
// lifecycle-bound register's ($register$2), kind 1 the plain register's ($register$3).
package app.results

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

@Suppress("UNCHECKED_CAST")
fun Registration(registry: ActivityResultRegistry, key: String, contract: Any, kind: Int): ActivityResultLauncher<Any?> =
    Class.forName("androidx.activity.result.ActivityResultRegistry\$register\$" + (if (kind == 0) 2 else 3))
        .getDeclaredConstructor(ActivityResultRegistry::class.java, String::class.java, ActivityResultContract::class.java)
        .apply { isAccessible = true }.newInstance(registry, key, contract) as ActivityResultLauncher<Any?>
