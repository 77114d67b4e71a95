// kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager (kotlin-reflect) under its R8 name.
package z7

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

typealias l_2 = LockBasedStorageManager
