// kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager.LockBasedNotNullLazyValue (R8-reshaped piece of kotlin-reflect's Java resolver): computes once, on first use.
package app.lazystorage

class LazyValue(@JvmField val storage: StorageManager, compute: () -> Any?, @JvmField val kind: Int) : () -> Any? {
    private val value by lazy(compute)

    override fun invoke(): Any? = value
}
