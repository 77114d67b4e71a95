/*
 * Adapts a two-string callback to viewModel.connectDefaults, passing both arguments in order.
 */
package app.media.ui2

import app.remote.MediaViewModel

class ConnectRefAdapter(private val viewModel: MediaViewModel) : (String, String) -> Unit {
    override fun invoke(arg1: String, arg2: String) {
        viewModel.connectDefaults(arg1, arg2)
    }
}
