// androidx.compose.foundation.layout.BoxScopeInstance under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

object b_2 {
    /** The BoxScope a Box hands to its content. */
    @JvmField
    val a: BoxScope = BoxScopeInstance
}
