/*
 * One callback class serves several settings-sheet handlers and picks its behaviour by kind each
 * time it is invoked. The track and timer kinds close the sheet, apply the choice through the view
 * model, show a player message and reset the dismiss state, in that order. The list kind reads the
 * same fields as option-row state. Every field is stored loosely typed, so each branch casts it
 * back, and a kind that does not match its constructor fails at those casts or null assertions.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import app.player.PlayerTrackOption

// Kinds 0-2 apply a sleep timer, an audio track or a subtitle track; kind 3 fills the option row.
class SettingsSheetActions private constructor(
    private val kind: Int,
    private val list: List<*>?,
    private val viewModel: MediaViewModel?,
    private val showSheet: MutableState<*>,
    private val sheetState: Any?,
    private val messageVisible: MutableState<*>,
    private val messageState: MutableIntState,
    private val messageText: MutableState<*>,
    private val messageJob: MutableState<*>,
    private val messageCounter: MutableState<*>,
    private val context: Any?,
    private val dismissState: Any?,
) : (Any?) -> Unit {

    /**
     * Option-list constructor: kind is fixed at 3 and the arguments fill slots by position. For
     * example, primaryValue lands in messageCounter and secondaryValue in context, and the else
     * branch casts both back to MutableFloatState.
     */
    constructor(
        list: List<*>,
        selection: MutableIntState,
        primaryItems: Any?,
        secondaryItems: Any?,
        primaryValue: MutableFloatState,
        expanded: MutableState<*>,
        secondaryValue: MutableFloatState,
        visibleState: MutableState<*>,
        focusState: MutableState<*>,
        pressState: MutableState<*>,
    ) : this(
        3, list, null, expanded, secondaryItems, visibleState, selection, focusState, pressState,
        primaryValue, secondaryValue, primaryItems,
    )

    /**
     * Handler constructor: list stays null and viewModel is set. Because the else branch needs a
     * list, kind must be 0, 1 or 2.
     */
    constructor(
        viewModel: MediaViewModel,
        showSheet: MutableState<*>,
        sheetState: MutableState<*>,
        messageVisible: MutableState<*>,
        messageState: MutableIntState,
        messageText: MutableState<*>,
        messageJob: MutableState<*>,
        messageCounter: MutableIntState,
        context: Context,
        dismissState: MutableState<*>,
        kind: Int,
    ) : this(
        kind, null, viewModel, showSheet, sheetState, messageVisible, messageState, messageText, messageJob,
        messageCounter, context, dismissState,
    )

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a Number, and toInt truncates it, so 2.9 becomes 2 minutes.
                val minutes = (o as Number).toInt()
                closeSettingsSheet(showSheet, sheetState as MutableState<*>)
                viewModel!!.setSleepTimerMinutes(minutes)
                // For example, 15 gives "Sleep in 15m", while 0 or a negative value gives "Sleep
                // timer off".
                val message = if (minutes > 0) "Sleep in ${minutes}m" else "Sleep timer off"
                showPlayerMessage(
                    messageVisible, messageState, messageText, messageJob,
                    messageCounter as MutableIntState, context as Context, message,
                )
                (dismissState as MutableState<Any?>).value = null
            }
            1 -> {
                val track = o as PlayerTrackOption?
                closeSettingsSheet(showSheet, sheetState as MutableState<*>)
                viewModel!!.playback.setAudioTrack(track)
                // A null track is still passed to the view model. Both a null track and a track
                // with a null label report "Audio: Auto".
                val message = track?.label?.let { "Audio: $it" } ?: "Audio: Auto"
                showPlayerMessage(
                    messageVisible, messageState, messageText, messageJob,
                    messageCounter as MutableIntState, context as Context, message,
                )
                (dismissState as MutableState<Any?>).value = null
            }
            2 -> {
                val track = o as PlayerTrackOption?
                closeSettingsSheet(showSheet, sheetState as MutableState<*>)
                viewModel!!.playback.setSubtitleTrack(track)
                // A null track or null label gives "Subtitles off", and a label English gives
                // "Subtitle: English".
                val message = track?.label?.let { "Subtitle: $it" } ?: "Subtitles off"
                showPlayerMessage(
                    messageVisible, messageState, messageText, messageJob,
                    messageCounter as MutableIntState, context as Context, message,
                )
                (dismissState as MutableState<Any?>).value = null
            }
            else -> {
                // Here the argument is the LazyListScope being built, and the list must be
                // non-null, which only the option-list constructor provides.
                val scope = o as LazyListScope
                val options = list!!
                // Adds one keyless item per option, typed by ListContentType, and each row gets
                // its index plus the shared sheet and message states.
                scope.items(options.size, null, ListContentType(options, 1)) { index ->
                    OptionRowItem(
                        options, messageState, dismissState, sheetState, messageCounter as MutableFloatState,
                        showSheet, context as MutableFloatState, messageVisible, messageText, messageJob, index,
                    )
                }
            }
        }
    }
}
