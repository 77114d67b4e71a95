// kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor (kotlin-reflect) under its R8 name:
// S() = getValueParameters(), b_3() = getOriginal(), g_3() = getContainingDeclaration().
package L6

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

/**
 * Alias only; the three extensions below forward to the descriptor's own properties.
 */
typealias b_2 = CallableDescriptor

fun CallableDescriptor.S(): List<ValueParameterDescriptor> = valueParameters

/**
 * This variant is typed as CallableDescriptor; t_2.kt declares a FunctionDescriptor-typed b_3 for
 * function receivers.
 */
fun CallableDescriptor.b_3(): CallableDescriptor = original

/**
 * Returns the declaration that owns the callable, for example the class of a member.
 */
fun CallableDescriptor.g_3(): DeclarationDescriptor = containingDeclaration
