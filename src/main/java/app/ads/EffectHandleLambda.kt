/*
 * For any argument, returns an ActionRunnable built from the Target and 2 when flags is 0, and
 * otherwise the Target itself.
 */
package app.ads

import app.dispatch.ActionRunnable
import app.view.Target
import kotlin.jvm.internal.Lambda

class EffectHandleLambda(
    val effectHandle: Target,
    val flags: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(scope: Any?): Any {
        return when (flags) {
            0 -> ActionRunnable(effectHandle, 2)
            else -> effectHandle
        }
    }
}
