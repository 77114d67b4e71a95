// kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType (kotlin-reflect) under its R8 name.
package c7

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

typealias j_2 = JvmType
