/*
 * Calls b() on an f0.o_2 up to five times, going through N7.D_2.h before each call. create stores
 * the scope argument in a fresh instance, and invoke starts it. Before each suspension the
 * counters, target and scope are copied into fields so that a resume at label 1 can make the next
 * call. A throwable from b() is handed to U0.o_2.V, and the loop goes on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package ui.pager

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import f0.*

/** Calls [target] five times, waiting 80 ms before the first call and 65 ms before each later one. */
class PollingCoroutine(
    @JvmField val target: f0.o_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var scope: Any? = null
    @JvmField var savedTarget: f0.o_2? = null
    @JvmField var attempts: Int = 0
    // attempt counts the calls to b() already made, and attempts is the fixed limit of 5. Both are
    // copied here before each suspension.
    @JvmField var attempt: Int = 0
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = PollingCoroutine(target, completion as Continuation<Any?>)
        coroutine.scope = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as N7.C_2, p2 as Continuation<*>) as PollingCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        var attempt: Int
        val attempts: Int
        val requester: f0.o_2
        val coroutineScope: N7.C_2
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            attempt = this.attempt
            attempts = this.attempts
            // savedTarget is set before every suspension, so the !! holds on a resume.
            requester = this.savedTarget!!
            coroutineScope = scope as N7.C_2
            result.getOrThrow()
        } else {
            result.getOrThrow()
            coroutineScope = scope as N7.C_2
            requester = target
            attempts = 5
            attempt = 0
            if (attempt >= attempts) {
                return Unit
            }
            val delayMillis = if (attempt == 0) 80L else 65L
            scope = coroutineScope
            this.savedTarget = requester
            this.attempts = attempts
            this.attempt = attempt
            this.label = 1
            if (N7.D_2.h(delayMillis, this) === suspended) {
                return suspended
            }
        }
        var delayMillis: Long
        do {
            // Failures of a single call are ignored.
            try {
                requester.b()
            } catch (e: Throwable) {
                U0.o_2.V(e)
            }
            // Calls happen at attempt 0 to 4. After the fifth, attempt reaches 5 and Unit is
            // returned, so no wait follows the last call.
            if (++attempt >= attempts) {
                return Unit
            }
            // attempt is at least 1 here, so every later wait is 65; only the wait set up before
            // the loop uses 80.
            delayMillis = if (attempt == 0) 80L else 65L
            scope = coroutineScope
            this.savedTarget = requester
            this.attempts = attempts
            this.attempt = attempt
            this.label = 1
        } while (N7.D_2.h(delayMillis, this) !== suspended)
        return suspended
    }
}
