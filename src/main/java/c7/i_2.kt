// kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive (kotlin-reflect) under its R8 name:
// i = jvmPrimitiveType.
package c7

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

typealias i_2 = JvmType.Primitive

val JvmType.Primitive.i: JvmPrimitiveType? get() = jvmPrimitiveType
