// kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt: compactScopes = listOfNonEmptyScopes.
package typemapping

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt

object TypeMapper {
    /**
     * The non-null element type means null entries of scopes never reach the caller; the filtering
     * itself is all done by listOfNonEmptyScopes.
     */
    @JvmStatic
    fun compactScopes(scopes: Iterable<MemberScope?>): List<MemberScope> = ScopeUtilsKt.listOfNonEmptyScopes(scopes)
}
