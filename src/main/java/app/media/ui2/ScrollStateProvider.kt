/*
 * Reads state.a.g(): mode 0 returns it, mode 1 tests it above zero, and other modes test it below
 * state.d.g().
 */
package app.media.ui2

import kotlin.jvm.internal.Lambda
import r.x0_2
import r.*

class ScrollStateProvider(val state: x0_2, val mode: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (this.mode) {
            0 -> state.a.g()
            1 -> state.a.g() > 0
            else -> state.a.g() < state.d.g()
        }
    }
}
