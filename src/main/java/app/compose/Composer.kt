// Maps androidx.compose.runtime.Composer under the invented name app.compose.Composer, with the members
// the decompiled callers name differently from the runtime (through this name and through
// ComposerState and UiComposer): skipping()/getSkipping() = skipping, getCurrentLocals()/currentLocalMap()/
// currentCompositionLocalMap() = currentCompositionLocalMap, currentCompositeKeyHash/compositeKeyHash =
// compoundKeyHash, startGroup = startReplaceGroup, endGroup/endReplaceGroup(isNode) = O's end(isNode),
// changedInt/changedObject = changed, skipGroup = skipToGroupEnd, read = consume.
package app.compose

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import O.currentLocals
import O.end

typealias Composer = androidx.compose.runtime.Composer

fun Composer.skipping(): Boolean = skipping

fun Composer.getSkipping(): Boolean = skipping

fun Composer.getCurrentLocals(): CompositionLocalMap = currentLocals()

fun Composer.currentLocalMap(): CompositionLocalMap = currentLocals()

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentLocals()

val Composer.currentCompositeKeyHash: Int get() = compoundKeyHash

val Composer.compositeKeyHash: Int get() = compoundKeyHash

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.endGroup(isNode: Boolean) = end(isNode)

fun Composer.endReplaceGroup(isNode: Boolean) = end(isNode)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedObject(value: Any?): Boolean = changed(value)

fun Composer.skipGroup() = skipToGroupEnd()

fun <T> Composer.read(local: CompositionLocal<T>): T = consume(local)
