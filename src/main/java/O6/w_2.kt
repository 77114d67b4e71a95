/*
 * Gives FunctionDescriptorImpl its mapped name and reads its value parameters through S(); the
 * JvmName keeps this top-level function in its own class.
 */
@file:JvmName("FunctionDescriptorImplAdapter")
// kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl (kotlin-reflect) under its R8
// name: S() = getValueParameters().
package O6

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl

typealias w_2 = FunctionDescriptorImpl

fun FunctionDescriptorImpl.S(): List<ValueParameterDescriptor> = valueParameters
