// kotlin.reflect.jvm.internal.impl.storage.StorageManager (R8-reshaped piece of kotlin-reflect's Java resolver): only cast to. Written from its callers.
package app.lazystorage

interface StorageManager
