// kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor (kotlin-reflect) under its R8 name: a
// descriptor with a type (getType()).
package O6

import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor

typealias W_2 = ValueDescriptor
