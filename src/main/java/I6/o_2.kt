// kotlin.reflect.jvm.internal.impl.builtins.StandardNames (kotlin-reflect) under its R8 name:
// g = RESULT_FQ_NAME.
package I6

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object o_2 {
    @JvmField
    val g: FqName = StandardNames.RESULT_FQ_NAME
}
