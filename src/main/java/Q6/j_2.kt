// kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder (kotlin-reflect)
// under its R8 name: g0(classId, metadataVersion) = findKotlinClassOrContent; on its result, w = the
// binary class found (Result.toKotlinJvmBinaryClass()).
package Q6

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

typealias j_2 = ReflectKotlinClassFinder

fun ReflectKotlinClassFinder.g0(classId: ClassId, metadataVersion: MetadataVersion): KotlinClassFinder.Result? =
    findKotlinClassOrContent(classId, metadataVersion)

val KotlinClassFinder.Result.w: KotlinJvmBinaryClass? get() = toKotlinJvmBinaryClass()
