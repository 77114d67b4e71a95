// kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor (kotlin-reflect) under its R8 name.
package L6

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

typealias P_2 = TypeParameterDescriptor
