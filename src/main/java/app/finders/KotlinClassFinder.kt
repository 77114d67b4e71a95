// kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder (R8-reshaped piece of kotlin-reflect's Java resolver): the result comes back in a holder. Written from its callers.
package app.finders

import app.holders.ObjectHolder
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface KotlinClassFinder {
    val classLoader: Any?
    fun findKotlinClass(classId: ClassId, version: MetadataVersion): ObjectHolder?
}
