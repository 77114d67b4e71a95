package app.browse

import androidx.compose.runtime.Composable
import app.remote.MediaViewModel

/**
 * The TV connect route, which R8 put in the SearchCallbackBase bin (its companion's TvConnectScreen).
 * That bin does not build yet, so the route switch reaches the route here by name.
 */
object TvConnectRoutes {
    @Composable
    fun TvConnectScreen(viewModel: MediaViewModel, accentColor: Long): Unit =
        TODO("the TV connect screen is not in the tree")
}
