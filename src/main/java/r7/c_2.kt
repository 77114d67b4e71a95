// kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType (kotlin-reflect) under its R8 name.
package r7

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

typealias c_2 = JvmPrimitiveType
