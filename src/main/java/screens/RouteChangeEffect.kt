package screens

import androidx.compose.runtime.State
import app.analytics.AnalyticsService
import app.remote.MediaViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import screenstate.ScreenState

/**
 * The phone shell's effect on each route (or selection) change: the screen now shown is reported as a
 * screen view.
 */
class RouteChangeEffect(
    private val viewModel: MediaViewModel,
    private val routeState: State<*>,
    private val screenState: State<*>,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        val route = routeState.value as String
        (screenState.value as ScreenState).selection
        AnalyticsService.logScreenView(route)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
