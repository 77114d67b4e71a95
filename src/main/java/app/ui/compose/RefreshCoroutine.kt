package app.ui.compose

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs [RefreshBlock] on the stored input scope.
 */
class RefreshCoroutine(@JvmField val store: t0.F_2, @JvmField val source: RefreshSource) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. RefreshBlock receives source and null.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        U1.a_2.n(store, RefreshBlock(source, null))
    }
}
