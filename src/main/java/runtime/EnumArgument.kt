// Maps kotlin-reflect's ReflectJavaEnumValueAnnotationArgument (an enum-valued Java annotation argument)
// under the invented name runtime.EnumArgument: value = the enum entry it holds (private there, read by
// reflection).
package runtime

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument

typealias EnumArgument = ReflectJavaEnumValueAnnotationArgument

val ReflectJavaEnumValueAnnotationArgument.value: Enum<*>
    get() = ReflectJavaEnumValueAnnotationArgument::class.java.getDeclaredField("value").apply { isAccessible = true }.get(this) as Enum<*>
