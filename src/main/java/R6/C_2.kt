// kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaValueParameter (kotlin-reflect) under its R8 name: a = type.
package R6

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaValueParameter

typealias C_2 = ReflectJavaValueParameter

val ReflectJavaValueParameter.a: ReflectJavaType get() = type
