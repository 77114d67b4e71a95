// kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod (kotlin-reflect) under its R8 name: b() = member, c() = name,
// g() = valueParameters.
package R6

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter
import kotlin.reflect.jvm.internal.impl.name.Name
import java.lang.reflect.Method

typealias w_2 = ReflectJavaMethod

fun ReflectJavaMethod.b(): Method = member

fun ReflectJavaMethod.c(): Name = name

fun ReflectJavaMethod.g(): List<JavaValueParameter> = valueParameters
