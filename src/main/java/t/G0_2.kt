// androidx.compose.foundation.gestures.ScrollingLogic (internal to foundation) under its R8 name:
// c = reverseIfNeeded of a Float, g = toOffset, f = toFloat of an Offset (offsets packed in a Long), h = its
// outer state scope (private there, read by reflection). R8 made its private ScrollScope.performScroll(delta,
// source) static as G0_2.a(logic, scope, delta, source); a typealias cannot carry that member, so its caller
// calls a below (by reflection; the source is NestedScrollSource's Int, 1 = UserInput).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package t

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import java.lang.reflect.InvocationTargetException

typealias G0_2 = ScrollingLogic

fun ScrollingLogic.c(value: Float): Float = with(this) { value.reverseIfNeeded() }

fun ScrollingLogic.g(value: Float): Long = with(this) { value.toOffset().packedValue }

fun ScrollingLogic.f(offset: Long): Float = with(this) { Offset(offset).toFloat() }

val ScrollingLogic.h: ScrollScope
    get() = ScrollingLogic::class.java.getDeclaredField("outerStateScope").apply { isAccessible = true }.get(this) as ScrollScope

/** logic's performScroll(delta, source) in scope: the offset it consumed, packed in a Long. */
fun a(logic: ScrollingLogic, scope: ScrollScope, delta: Long, source: Int): Long {
    val method = ScrollingLogic::class.java.getDeclaredMethod(
        "performScroll-3eAAhYA", ScrollScope::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }
    try {
        return method.invoke(logic, scope, delta, source) as Long
    } catch (e: InvocationTargetException) {
        throw e.cause ?: e
    }
}
