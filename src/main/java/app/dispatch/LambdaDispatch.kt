/*
 * Provides four shared single-argument lambdas, told apart by selector. One ignores a
 * Configuration, one answers true for an f0.s_2, one answers false for a RotaryScrollEvent, and
 * one forwards to A0.b0_2.n.
 */
package app.dispatch

import android.content.res.Configuration
import f0.s_2
import androidx.compose.ui.input.rotary.RotaryScrollEvent

/** Single-argument lambdas whose body is chosen by [selector]. */
class LambdaDispatch(arity: Int, @JvmField val selector: Int) :
    kotlin.jvm.internal.Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Each fixed branch casts its argument first, so a value of another type throws
     * ClassCastException instead of returning. Only the fallback passes p1 on without a check.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val _configuration = p1 as Configuration
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val _it = p1 as s_2
            true
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val _it = p1 as RotaryScrollEvent
            false
        }
        else -> A0.b0_2.n(p1)
    }

    /**
     * The shared instances use arity 1 with selectors 0 to 3, one per branch, so a single instance
     * serves every use of that behaviour.
     */
    companion object {
        @JvmField val CONFIG_HANDLER = LambdaDispatch(1, 0)
        @JvmField val TRUE_PREDICATE = LambdaDispatch(1, 1)
        @JvmField val FALSE_PREDICATE = LambdaDispatch(1, 2)
        @JvmField val DEFAULT_HANDLER = LambdaDispatch(1, 3)
    }
}
