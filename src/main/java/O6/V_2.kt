// kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor (kotlin-reflect) under its R8
// name: B = getIndex(); type is getType().
package O6

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

typealias V_2 = ValueParameterDescriptor

val ValueParameterDescriptor.B: Int get() = index
