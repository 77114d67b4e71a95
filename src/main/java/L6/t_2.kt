// kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor (kotlin-reflect) under its R8 name;
// b_3() = getOriginal() (the CallableDescriptor members are in b_2.kt).
package L6

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

typealias t_2 = FunctionDescriptor

fun FunctionDescriptor.b_3(): FunctionDescriptor = original
