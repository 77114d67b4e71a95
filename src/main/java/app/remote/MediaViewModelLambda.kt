package app.remote

/**
 * A view-model switch handed to a settings row; the tree builds kind 9 only, the phone library
 * sharing switch: on starts this phone's port-9020 media server, off stops it (TvServerPart.kt).
 */
class MediaViewModelLambda(val viewModel: MediaViewModel, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) viewModel.startServer() else viewModel.stopServer()
    }
}
