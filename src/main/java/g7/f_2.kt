// kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver (kotlin-reflect) under its R8
// name: d = getQualifiedClassName, h = isLocalClassName.
package g7

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

typealias f_2 = NameResolver

fun NameResolver.d(index: Int): String = getQualifiedClassName(index)

fun NameResolver.h(index: Int): Boolean = isLocalClassName(index)
