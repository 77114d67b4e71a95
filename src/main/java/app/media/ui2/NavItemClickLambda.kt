package app.media.ui2

import app.remote.MediaViewModel
import kotlin.jvm.internal.Lambda

/** A bottom-bar item's click: its route opens. */
class NavItemClickLambda(private val route: String, private val viewModel: MediaViewModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.navigateTo(route)
    }
}
