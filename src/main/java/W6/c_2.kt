// kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor (kotlin-reflect) under its R8 name.
package W6

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor

typealias c_2 = JavaClassDescriptor
