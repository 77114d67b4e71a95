// kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames: retentionClassName = annotationRetention,
// excludedTypeAnnotation = extensionFunctionType, excludedContextAnnotation = contextFunctionTypeParams.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Each getter reads its name from StandardNames.FqNames on every access, and this holder keeps no
 * copy of its own.
 */
object BuiltinNames {
    /**
     * JvmStatic gives Java callers a static getter, so they need not go through the object's
     * INSTANCE.
     */
    @JvmStatic
    val retentionClassName: FqName get() = StandardNames.FqNames.annotationRetention

    @JvmStatic
    val excludedTypeAnnotation: FqName get() = StandardNames.FqNames.extensionFunctionType

    @JvmStatic
    val excludedContextAnnotation: FqName get() = StandardNames.FqNames.contextFunctionTypeParams
}
