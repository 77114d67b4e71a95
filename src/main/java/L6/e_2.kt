// kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor (kotlin-reflect) under its R8 name.
package L6

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias e_2 = ClassDescriptor
