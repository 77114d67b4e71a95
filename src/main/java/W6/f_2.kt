// kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor (kotlin-reflect) under its R8 name.
package W6

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor

typealias f_2 = JavaMethodDescriptor
