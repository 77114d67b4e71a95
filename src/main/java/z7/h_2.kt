// kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager.LockBasedLazyValue (kotlin-reflect)
// under its R8 name; the class is package-private there, so it is made the way the storage manager
// makes it, by createNullableLazyValue.
package z7

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

fun <T : Any> h_2(storageManager: LockBasedStorageManager, computable: () -> T?): NullableLazyValue<T> =
    storageManager.createNullableLazyValue(computable)
