// kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor (kotlin-reflect) under its R8 name: v() = getConstructors().
package L6

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias e_2 = ClassDescriptor

fun ClassDescriptor.v(): Collection<ClassConstructorDescriptor> = constructors
