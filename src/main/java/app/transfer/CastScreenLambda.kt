/*
 * Binds a MediaViewModel and a Long token to one of many composable entry points and runs it when
 * invoked with a composer. Most variants forward host, token, the composer and one shared flag
 * value to another composable. Variants 5 and 10 instead build an icon button whose click handler
 * is made from host and whose content is made from token. Several variants share a target, and any
 * value not matched falls through to the search panel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transfer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.browse.SearchCallbackBase
import app.compose.util.BrowseContent
import app.compose.util.CountBadge
import app.compose.util.CoroutineUtils
import app.compose.util.LibraryUi
import app.compose.util.MediaProgress
import app.media.ui2.TvRemoteActionLambda
import app.player.PlayerControls
import app.remote.MediaViewModel
import app.remote.TvControlAction
import app.ui2.TransferScreenContentLambda

/**
 * Composable bodies bound to a [MediaViewModel] and a token; [variant] selects which one runs.
 * Variants 5 and 10 render icon buttons, the others re-invoke a screen composable.
 */
class CastScreenLambda(
    val host: MediaViewModel,
    val token: Long,
    val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * The changed argument is discarded; only host, token and variant are kept.
     */
    constructor(host: MediaViewModel, token: Long, changed: Int, variant: Int) : this(host, token, variant)

    override fun invoke(p: Composer, changed: Int) {
        // Computed once from the constant 9 and used only by the forwarding branches; the
        // icon-button branches ignore it.
        val f0 = updateChangedFlags(9)
        when (variant) {
            0 -> CountBadge.Badge(host, token, p, f0)
            1 -> PlayerControls.Controls(host, token, p, f0)
            2 -> LibraryUi.Library(host, token, p, f0)
            3 -> LibraryUi.LibraryItems(host, token, p, f0)
            4 -> LibraryUi.LibraryItems(host, token, p, f0)
            // Only the icon-button branches test for skipping; (changed and 0xb) == 2 with a
            // skipping composer ends the group early.
            5 -> if (changed and 0xb == 2 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                IconButton(
                    onClick = TvControlAction(host, 19),
                    content = W.c_2.b(-1593418474, TransferScreenContentLambda(token, 15), p),
                    composer = p,
                )
            }
            6 -> MediaProgress.Progress(host, token, p, f0)
            7 -> CoroutineUtils.MediaPanel(host, token, p, f0)
            8 -> CoroutineUtils.MediaPanel(host, token, p, f0)
            9 -> CoroutineUtils.MediaPanel(host, token, p, f0)
            10 -> if (changed and 0xb == 2 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                // The test tag lets UI tests locate this button.
                IconButton(
                    onClick = TvRemoteActionLambda(host, 17),
                    modifier = Modifier.testTag("scanner_back_button"),
                    content = W.c_2.b(-809877880, TransferScreenContentLambda(token, 16), p),
                    composer = p,
                )
            }
            11 -> BrowseContent.Browser(host, token, p, f0)
            12 -> CountBadge.BadgeSummary(host, token, p, f0)
            else -> SearchCallbackBase.SearchPanel(host, token, p, f0)
        }
    }
}
