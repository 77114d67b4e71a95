// kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object (kotlin-reflect) under its R8 name:
// i = internalName.
package c7

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

typealias h_2 = JvmType.Object

val JvmType.Object.i: String get() = internalName
