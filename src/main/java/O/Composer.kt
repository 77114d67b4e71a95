// Maps androidx.compose.runtime.Composer under its partly restored name O.Composer: the members
// whose names are not the runtime's.
package O

import androidx.compose.runtime.CompositionLocalMap

typealias Composer = androidx.compose.runtime.Composer

/** ComposerImpl.end(isNode): true closes a node, false a group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
