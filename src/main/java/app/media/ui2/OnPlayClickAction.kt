/*
 * A click handler that holds an edit screen's track, delay, language and title state and starts a
 * SaveEditedCopyJob with all of it. The constructor's kind picks the job's boolean flag: 0 passes
 * true and any other value passes false, and the branches are otherwise the same. isSaving is
 * shared with the job, which also receives it. This class only ever sets it to true, so another
 * click is ignored until something else holding that state resets it.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel as RemoteViewModel
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

// Starts saving the edited copy once; the saving flag blocks repeated clicks while a save runs.
class OnPlayClickAction(private val scope: CoroutineScope, private val isSaving: MutableState<Boolean>, private val context: Context, private val item: MediaItem, private val mediaList: List<*>, private val audioTracks: O.d0_2, private val subtitleTracks: O.d0_2, private val audioEnabled: MutableState<Boolean>, private val subtitlesEnabled: MutableState<Boolean>, private val selectedAudioIndex: MutableIntState, private val disabledAudioIndices: O.d0_2, private val disabledSubtitleIndices: O.d0_2, private val audioDelay: O.d0_2, private val subtitleDelay: O.d0_2, private val appliedAudioIndex: O.d0_2, private val appliedSubtitleIndex: O.d0_2, private val expandedSubtitleIndex: O.d0_2, private val selectedSubtitleIndex: MutableIntState, private val burnInSubtitles: MutableState<Boolean>, private val audioLanguages: O.d0_2, private val subtitleLanguages: O.d0_2, private val audioTitles: O.d0_2, private val subtitleTitles: O.d0_2, private val isSaved: MutableState<Boolean>, private val savedName: O.d0_2, private val showResult: MutableState<Any?>, private val viewModel: RemoteViewModel, private val saveError: MutableState<Boolean>, private val savedUri: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
  /**
   * Runs on each click; it returns as soon as the job is launched and does not wait for the save.
   */
  override fun invoke() {
    // kind is fixed at construction, so each instance always takes the same branch.
    when (kind) {
      0 -> {
        if (!isSaving.value) {
          // Set on the click itself, before launch, so a second click cannot start another job
          // before the first one begins running. The job toasts when it is done, so it runs on
          // the main thread whatever the scope's dispatcher.
          isSaving.value = true
          // The job is built inside the coroutine, so it reads the state holders' values when it
          // runs, not when the click happened.
          scope.launch(Dispatchers.Main) { SaveEditedCopyJob(context, item, mediaList, audioTracks, subtitleTracks, audioEnabled, subtitlesEnabled, selectedAudioIndex, disabledAudioIndices, disabledSubtitleIndices, audioDelay, subtitleDelay, appliedAudioIndex, appliedSubtitleIndex, expandedSubtitleIndex, selectedSubtitleIndex, burnInSubtitles, audioLanguages, subtitleLanguages, audioTitles, subtitleTitles, isSaved, savedName, showResult, isSaving, viewModel, true, saveError, savedUri).run() }
        }
      }
      else -> {
        // Same guard as kind 0: while a save of either kind is running, this click does nothing.
        if (!isSaving.value) {
          isSaving.value = true
          // Identical to kind 0's launch except that the ninth-from-last argument is false.
          scope.launch(Dispatchers.Main) { SaveEditedCopyJob(context, item, mediaList, audioTracks, subtitleTracks, audioEnabled, subtitlesEnabled, selectedAudioIndex, disabledAudioIndices, disabledSubtitleIndices, audioDelay, subtitleDelay, appliedAudioIndex, appliedSubtitleIndex, expandedSubtitleIndex, selectedSubtitleIndex, burnInSubtitles, audioLanguages, subtitleLanguages, audioTitles, subtitleTitles, isSaved, savedName, showResult, isSaving, viewModel, false, saveError, savedUri).run() }
        }
      }
    }
  }
}
