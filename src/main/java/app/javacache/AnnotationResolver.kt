// kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver (R8-reshaped piece of kotlin-reflect's Java resolver): the target lookup of an annotation's class.
package app.javacache

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

class AnnotationResolver {
    companion object {
        /** The annotation [fqName] on the class of [annotation], or null. */
        @JvmStatic fun findAnnotation(annotation: AnnotationDescriptor, fqName: FqName): AnnotationDescriptor? =
            DescriptorUtilsKt.getAnnotationClass(annotation)?.annotations?.findAnnotation(fqName)

        /** The enum entry names among [annotation]'s arguments (only its "value" one if [onlyValue]). */
        @JvmStatic fun targetNames(annotation: AnnotationDescriptor, onlyValue: Boolean): List<String> =
            annotation.allValueArguments.entries
                .filter { !onlyValue || it.key.asString() == "value" }
                .flatMap { enumNames(it.value) }

        private fun enumNames(value: ConstantValue<*>): List<String> = when (value) {
            is ArrayValue -> value.value.flatMap { enumNames(it) }
            is EnumValue -> listOf(value.enumEntryName.identifier)
            else -> emptyList()
        }
    }
}
