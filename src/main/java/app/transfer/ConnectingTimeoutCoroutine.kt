/*
 * Drives a one-shot screen change as a small state machine. Label 0 checks that stage is
 * CONNECTING and the connection CONNECTED, sets label 1 and makes a suspending call; the stage
 * then becomes CONNECTED either straight away or in label 1 on resume. create and invoke build a
 * fresh instance over the same two MutableState objects, so every launch starts at label 0.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package app.transfer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import o6.i_2 as SuspendLambda
import app.compose.util.CoroutineUtils.throwOnFailure

// Moves the screen from CONNECTING to CONNECTED 900 ms after the link reports connected.
class ConnectingTimeoutCoroutine(
    private val stage: MutableState<ScreenState>,
    private val state: MutableState<BraroMexUiState>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ConnectingTimeoutCoroutine(
            stage,
            state,
            completion,
        )
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ConnectingTimeoutCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any? {
        val local1 = stage
        when (label) {
            0 -> {
                throwOnFailure(result)
                // The guard is read only here; after the wait the stage is set to CONNECTED
                // without re-reading either state.
                if (local1.value != ScreenState.CONNECTING ||
                    state.value.connection != ConnectionState.CONNECTED
                ) {
                    return Unit
                }
                label = 1
                // label changes first so that a resume enters branch 1; a call that returns
                // without suspending sets the stage on the next line instead.
                if (N7.D_2.h(900L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                local1.value = ScreenState.CONNECTED
                return Unit
            }

            1 -> {
                throwOnFailure(result)
                local1.value = ScreenState.CONNECTED
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
