package ui.pager

import kotlin.jvm.internal.Lambda

/** Creates the initial float state, starting at zero. */
object DefaultSpacingProvider : Lambda<Any?>(0), Function0<Any?> {
    /**
     * It takes no input, so every call passes the same start value, 0.0f.
     */
    override fun invoke(): Any? {
        return O.d_2.N(0.0f)
    }
}
