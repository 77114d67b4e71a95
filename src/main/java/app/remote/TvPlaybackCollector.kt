/*
 * Acts as a FlowCollector whose behaviour is fixed by the type given at construction. Type 0
 * copies a Boolean into authFlow's ready flag, but only while casting is active. Type 1 turns a
 * Triple of a connection flag and a TvPlaybackState into a notification-update intent for
 * PhoneMediaServerService. Any other type resets state when a String token matches the access
 * token on a non-TV device. Each value is cast without a check, so a value of the wrong type
 * throws a ClassCastException.
 */
package app.remote

import app.remote.MediaViewModel as CastViewModel
import android.content.Intent
import com.example.core.server.PhoneMediaServerService
import kotlinx.coroutines.flow.FlowCollector

class TvPlaybackCollector(private val viewModel: CastViewModel, private val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val isReady = value as Boolean
                if (viewModel.castingActive.value) {
                    viewModel.authFlow.value = viewModel.authFlow.value.copy(ready = isReady)
                }
            }
            1 -> {
                // triple.second is never read; first is the connection flag and third is the
                // playback state.
                val triple = value as Triple<*, *, *>
                val first = triple.first as Boolean
                val inputState = triple.third as TvPlaybackState
                // While a document is active or loading, its title wins unless blank, and the
                // media type becomes DOCUMENT. For example, a blank documentTitle falls back to
                // the media title.
                val title = if (inputState.isDocumentActive || inputState.documentLoading) {
                    inputState.documentTitle.takeIf { !it.isBlank() } ?: inputState.title
                } else inputState.title
                val mediaType = if (inputState.isDocumentActive || inputState.documentLoading) "DOCUMENT" else inputState.mediaType
                val applicationContext = viewModel.requireApplication()
                // For documents, playing means auto-scrolling or a running slideshow, not the
                // media isPlaying flag.
                val playing = if (mediaType == "DOCUMENT") inputState.isDocumentAutoScrolling || inputState.isDocumentSlideshowPlaying else inputState.isPlaying
                // keepAwake needs a connection plus either a non-blank active item id or a loading
                // or active document. Connected with a blank id and no document gives false.
                val keepAwake = first && (!inputState.activeItemId.isBlank() || inputState.documentLoading || inputState.isDocumentActive)
                val intent = Intent(applicationContext, PhoneMediaServerService::class.java).apply {
                    action = "com.example.action.UPDATE_TV_PLAYBACK_NOTIFICATION"
                    putExtra("connected", first)
                    putExtra("title", title)
                    putExtra("mediaType", mediaType)
                    putExtra("playing", playing)
                    putExtra("position", inputState.positionMs)
                    putExtra("duration", inputState.durationMs)
                    putExtra("documentPage", inputState.documentPage)
                    putExtra("documentPageCount", inputState.documentPageCount)
                    putExtra("keepAwake", keepAwake)
                }
                // Any exception from startService is swallowed, so a failed notification update
                // does not end the collection.
                runCatching {
                    applicationContext.startService(intent)
                }
            }
            else -> {
                val token = value as String
                // Only non-TV devices react, and only to the token currently held in accessToken.
                if (!viewModel.isTv && token == viewModel.accessToken.value) {
                    viewModel.resetState("TV disconnected")
                }
            }
        }
    }
}
