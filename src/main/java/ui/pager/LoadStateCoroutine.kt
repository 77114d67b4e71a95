/*
 * Builds a LoadStateWorker from the context, document and state holder and runs it through
 * N7.D_2.A with N7.M_2.b. The worker's result is then handed to setValue on the O.n0_2 that came
 * in as the coroutine's first argument. create copies the three constructor values into a fresh
 * instance and stores that argument in scope, and invoke starts the new instance. label records
 * progress: 0 on first entry, 1 once the worker call has been made.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package ui.pager

import O.setValue
import android.content.Context
import app.documents.DocumentItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Loads the document state on a background dispatcher and publishes it to the state holder. */
class LoadStateCoroutine(
    @JvmField val androidContext: Context,
    @JvmField val document: DocumentItem,
    @JvmField val loadState: O.a0_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val item = this.document
        val state = loadState
        val coroutine = LoadStateCoroutine(androidContext, item, state, completion as Continuation<Any?>)
        coroutine.scope = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as O.n0_2, p2 as Continuation<*>) as LoadStateCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * label 0 is the first entry and label 1 is a resume after the worker call suspended; any
     * other value throws. On both paths result.getOrThrow() rethrows a failure, so setValue is
     * then not reached.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        val stateScope: O.n0_2
        val value: Any?
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            stateScope = this.scope as O.n0_2
            value = result.getOrThrow()
        } else {
            result.getOrThrow()
            stateScope = this.scope as O.n0_2
            val dispatcher = N7.M_2.b
            val state = loadState
            val item = this.document
            val appContext = this.androidContext
            val loader = LoadStateWorker(appContext, item, state, null)
            // scope and label are stored before the call because a resumed run reads stateScope
            // back from scope and takes the label 1 path.
            this.scope = stateScope
            this.label = 1
            val loaded = N7.D_2.A(dispatcher, loader, this)
            // A value returned without suspending falls through to the same setValue call as a
            // resumed one.
            if (loaded === suspended) {
                return suspended
            }
            value = loaded
        }
        stateScope.setValue(value)
        return Unit
    }
}
