// kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt (kotlin-reflect) under its R8 name:
// b = isValueClass.
package m7

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt

object f_2 {
    @JvmStatic
    fun b(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isValueClass(descriptor)
}
