// kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Companion's ALL_NAME_FILTER, which R8 moved
// into a holder of its own (R8 name t7.k_2): x = the filter that accepts every name.
package t7

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object k_2 {
    // The property's backing field is private to kotlin-reflect; its getter is public in the bytecode.
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val x: (Name) -> Boolean =
        MemberScope.Companion::class.java.getMethod("getALL_NAME_FILTER").invoke(MemberScope.Companion) as (Name) -> Boolean
}
