// kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature (kotlin-reflect)
// under its R8 name: a = getOverriddenBuiltinFunctionWithErasedValueParametersInJava.
package U6

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

/**
 * A holder with no state: its one member forwards to kotlin-reflect and caches nothing, so each
 * call repeats the library's lookup.
 */
object f_2 {
    /**
     * Returns the library's result as is, null included, so callers must check it before using the
     * descriptor.
     */
    @JvmStatic
    fun a(function: FunctionDescriptor): FunctionDescriptor? =
        BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(function)
}
