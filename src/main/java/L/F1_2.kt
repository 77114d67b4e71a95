package L

import kotlin.jvm.internal.Lambda

/**
 * A click action that runs the function it wraps (an app lambda group R8 placed in this package; the
 * selectable chip remembers it as kind 6).
 */
class F1_2(private val action: Function0<*>, private val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = action.invoke()
}
