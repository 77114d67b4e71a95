// kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor (kotlin-reflect) under its R8 name.
package R6

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

typealias t_2 = PropertyDescriptor
