// kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt (kotlin-reflect) under its partly restored name:
// classId = the classId extension.
package app.descriptorutil

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object DescriptorUtils {
    @JvmStatic fun classId(descriptor: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(descriptor)
}
