/*
 * Kinds 0 to 14 take a Boolean outcome and show a toast with a success or failure text. Kind 15
 * returns a Boolean that is true only for a completed document download whose file is found
 * through `$ctx`. Any other kind registers `$ctx` and returns a ContextDisposable, for use as an
 * effect body. The result is therefore showToast's return value, a Boolean, or the disposable,
 * depending on `$kind`.
 */
package app.media.ui2

import android.content.Context
import app.download.DownloadStatus
import app.download.ResumableDownload
import app.effects.ContextDisposable
import app.ui.registerContext
import app.ui.showToast

/**
 * Shared callback class; [`$kind`] selects which callback body runs.
 */
class TvStatusToastLambda(
    val `$ctx`: Context,
    val `$kind`: Int,
) : Function1<Any?, Any?> {
    /**
     * Negative kinds and kinds above 15 all fall through to the effect branch.
     */
    override fun invoke(p1: Any?): Any? = when (`$kind`) {
        // For kinds 0 to 14, p1 must be a Boolean, and a null or any other type throws on the
        // cast. Some kinds repeat the same texts, for example 3 matches 0 and 4 matches 1.
        0 -> showToast(`$ctx`, if (p1 as Boolean) "Paused TV document" else "TV is not ready")
        1 -> showToast(`$ctx`, if (p1 as Boolean) "Stopped TV document" else "TV is not ready")
        2 -> showToast(`$ctx`, if (p1 as Boolean) "Stopped TV playback" else "TV not reachable")
        3 -> showToast(`$ctx`, if (p1 as Boolean) "Paused TV document" else "TV is not ready")
        4 -> showToast(`$ctx`, if (p1 as Boolean) "Stopped TV document" else "TV is not ready")
        5 -> showToast(`$ctx`, if (p1 as Boolean) "Slideshow started" else "TV not reachable")
        6 -> showToast(`$ctx`, if (p1 as Boolean) "Slideshow stopped" else "TV not reachable")
        7 -> showToast(`$ctx`, if (p1 as Boolean) "Slideshow started" else "TV not reachable")
        8 -> showToast(`$ctx`, if (p1 as Boolean) "TV favorite updated" else "TV not reachable")
        9 -> showToast(`$ctx`, if (p1 as Boolean) "Searching on TV" else "TV not reachable")
        10 -> showToast(`$ctx`, if (p1 as Boolean) "Search sent to TV" else "TV not reachable")
        11 -> showToast(`$ctx`, if (p1 as Boolean) "Searching on TV" else "TV not reachable")
        12 -> showToast(`$ctx`, if (p1 as Boolean) "Removed from TV player" else "TV not reachable")
        13 -> showToast(`$ctx`, if (p1 as Boolean) "Removed from TV player" else "TV not reachable")
        14 -> showToast(`$ctx`, if (p1 as Boolean) "Removed from TV player" else "TV not reachable")
        15 -> {
            // The && checks stop at the first false, so the file check with `$ctx` runs only for
            // completed document downloads.
            val download = p1 as ResumableDownload
            download.status == DownloadStatus.COMPLETED &&
                isDocumentDownload(download) &&
                isDownloadFilePresent(download, `$ctx`)
        }
        else -> {
            // DisposableEffect body: registers on enter, the returned result undoes it on dispose.
            registerContext(`$ctx`)
            ContextDisposable(`$ctx`, 12)
        }
    }
}
