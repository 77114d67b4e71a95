// kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver (R8-reshaped piece of kotlin-reflect's Java resolver). Written from its callers.
package app.deserialized

import app.sources.BinaryClass
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents

interface DeserializedResolver {
    fun components(): DeserializationComponents
    fun readClassData(binaryClass: BinaryClass): ClassData?
}
