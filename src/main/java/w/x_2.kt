// androidx.compose.foundation.layout.ColumnScope under its R8 name. The R8 build also reached the
// scope object as x_2.a (ColumnScopeInstance); a typealias cannot carry that member, so those two
// callers read ColumnScopeInstance below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.ColumnScope

typealias x_2 = ColumnScope

/** androidx.compose.foundation.layout.ColumnScopeInstance: the ColumnScope a Column hands to its content. */
val ColumnScopeInstance: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
