// kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass (kotlin-reflect) under its partly restored
// name: fqName() is its fqName.
package app.reflectjava

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias JavaClassRef = ReflectJavaClass

fun ReflectJavaClass.fqName(): FqName = fqName
