// kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames (kotlin-reflect) under its R8 name:
// J = mutableCollection.
package I6

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object n_2 {
    @JvmField
    val J: FqName = StandardNames.FqNames.mutableCollection
}
