// Maps androidx.compose.runtime.Composer (R8 name O.p_2): the members under the names R8 gave them.
package O

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias p_2 = Composer

fun Composer.D(): Boolean = skipping

fun Composer.Q() = skipToGroupEnd()

fun Composer.M(): Any? = rememberedValue()

fun Composer.g0(value: Any?) = updateRememberedValue(value)

val Composer.O_3: Boolean get() = inserting

val Composer.P_3: Int get() = compoundKeyHash

fun Composer.W(key: Int) = startReplaceGroup(key)

fun Composer.X(key: Int) = startReplaceableGroup(key)

/** ComposerImpl.end(isNode): true closes a node, false a group. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.a0() = startReusableNode()

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.j0() = useNode()

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.Y(key: Int): Composer = startRestartGroup(key)

fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

fun Composer.B(): Boolean = defaultsInvalid

fun Composer.S() = startDefaults()

fun Composer.r() = endDefaults()

fun Composer.U(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/**
 * RecomposeScopeImpl's block, which R8 set as a field: setting it goes through updateScope. The
 * runtime keeps the block private, so it cannot be read back.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = throw UnsupportedOperationException("the restart block cannot be read")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
