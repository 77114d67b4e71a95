package callbacks

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/**
 * Three-argument callback that forwards to the function [latest] holds at the time of the call, so a
 * remembered holder always reaches the newest lambda. kind is the R8 group's variant; 23 is this one.
 */
class StateCallback(private val latest: State<*>, private val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (latest.value as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
}
