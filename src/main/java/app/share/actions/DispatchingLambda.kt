package app.share.actions

import app.remote.MediaViewModel
import com.example.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * The media-permission card's Not now (kind 6): the card is put away and the view model carries on
 * without media access (limited mode: the local library stays empty until access is allowed).
 */
class DispatchingLambda(private val activity: MainActivity, private val kind: Int, private val viewModel: MediaViewModel?) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        activity.mediaPermissionMissing.value = false
        viewModel?.onMediaPermissionChanged(false)
        return Unit
    }
}
