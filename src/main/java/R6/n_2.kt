// kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass (kotlin-reflect) under its R8 name: a = its Class (element), c() = fqName.
package R6

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias n_2 = ReflectJavaClass

val ReflectJavaClass.a: Class<*> get() = element

fun ReflectJavaClass.c(): FqName? = fqName
