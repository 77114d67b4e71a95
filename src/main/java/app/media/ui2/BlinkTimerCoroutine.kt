/*
 * Runs as a resumable coroutine body: when repeatCountFlow holds a positive number it calls
 * x.s_2.f on the sequencer with index 2 if reversed or 1 otherwise, then sets blinkFlow to true,
 * passes 2000L with itself to N7.D_2.h, and finally sets blinkFlow back to false. The label field
 * records which of those two awaited calls a resume belongs to.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package app.media.ui2

import x.*

/**
 * Scrolls to the current item and raises the blink flag for two seconds.
 */
class BlinkTimerCoroutine(
    val sequencer: x.s_2,
    val repeatCountFlow: O.a0_2,
    val reverseFlow: O.a0_2,
    val blinkFlow: O.a0_2,
    completion: m6.d_2?
) : o6.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /** Resume point of this coroutine. */
    var label: Int = 0

    override fun create(value: Any?, completion: m6.d_2): m6.d_2 {
        // A fresh instance shares the same sequencer and flows; only the completion differs.
        return BlinkTimerCoroutine(sequencer, repeatCountFlow, reverseFlow, blinkFlow, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as m6.d_2) as BlinkTimerCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = n6.a_2.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                U0.o_2.m0(result)
                blinkFlow.value = false
                return Unit
            }
            U0.o_2.m0(result)
        } else {
            U0.o_2.m0(result)
            // A count of zero or below ends at once and leaves blinkFlow untouched.
            if ((repeatCountFlow.value as Number).toInt() <= 0) {
                return Unit
            }
            val index = if (reverseFlow.value as Boolean) 2 else 1
            label = 1
            if (x.s_2.f(sequencer, index, this) == suspended) {
                return suspended
            }
        }
        // Reached either directly when f did not return the suspended marker, or on a resume at
        // label 1.
        blinkFlow.value = true
        label = 2
        if (N7.D_2.h(2000L, this) == suspended) {
            return suspended
        }
        blinkFlow.value = false
        return Unit
    }
}
