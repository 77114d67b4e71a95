// kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns (kotlin-reflect) under its partly restored name: primitiveTypeOf =
// getPrimitiveType.
package app.builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * primitiveTypeOf hands the descriptor to KotlinBuiltIns.getPrimitiveType. As the nullable return
 * type shows, the result is null when the descriptor names no primitive type.
 */
object BuiltIns {
    @JvmStatic fun primitiveTypeOf(descriptor: DeclarationDescriptor): PrimitiveType? = KotlinBuiltIns.getPrimitiveType(descriptor)
}
