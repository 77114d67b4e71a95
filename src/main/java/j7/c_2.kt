// kotlin.reflect.jvm.internal.impl.name.FqName (kotlin-reflect) under its R8 name: i() = toUnsafe(), b() = asString().
package j7

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

typealias c_2 = FqName

fun FqName.i(): FqNameUnsafe = toUnsafe()

fun FqName.b(): String = asString()
