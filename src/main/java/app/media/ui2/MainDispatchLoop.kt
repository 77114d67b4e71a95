/*
 * Coroutine body that repeatedly awaits events from a t0.D_2 scope in the Main pass and calls a()
 * on every change of each event. create copies the receiver into scope on a fresh instance, and
 * invoke builds one and starts it. invokeSuspend keeps its position in label, which is 0 before
 * the first await and 1 from then on.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package app.media.ui2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import t0.*

class MainDispatchLoop(
    completion: m6.d_2?,
) : o6.h_2(completion), Function2<Any?, Any?, Any?> {

    // Takes only the values 0 and 1, and any other value makes invokeSuspend throw.
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    public override fun create(value: Any?, completion: m6.d_2): m6.d_2 {
        val dispatcherScope = MainDispatchLoop(completion)
        dispatcherScope.scope = value
        return dispatcherScope
    }

    // Ignores the value invokeSuspend returns and always reports COROUTINE_SUSPENDED to the
    // caller.
    override fun invoke(receiver: Any?, parameter: Any?): Any? {
        (create(receiver as t0.D_2, parameter as m6.d_2) as MainDispatchLoop).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    public override fun invokeSuspend(outcome: Any?): Any? {
        var hitTestResult: Any? = outcome
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        val hitTestScope: t0.D_2
        // When resumed with label 1, the outcome is the awaited event, so the code goes straight
        // to the loop.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            hitTestScope = scope as t0.D_2
            U0.o_2.m0(hitTestResult)
        } else {
            U0.o_2.m0(hitTestResult)
            hitTestScope = scope as t0.D_2
            scope = hitTestScope
            label = 1
            hitTestResult = hitTestScope.a(t0.j_2.Main, this)
            if (hitTestResult === suspended) {
                return suspended
            }
        }
        // Consume every pointer change of each main-pass event
        do {
            for (change in (hitTestResult as t0.i_2).a as Iterable<t0.s_2>) {
                change.a()
            }
            scope = hitTestScope
            label = 1
            hitTestResult = hitTestScope.a(t0.j_2.Main, this)
        } while (hitTestResult !== suspended)
        return suspended
    }
}
