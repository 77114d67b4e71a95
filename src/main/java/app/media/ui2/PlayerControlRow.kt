/*
 * Renders one player control button for the key string at index p2 of keys, choosing its icon,
 * label and click action by that key. Labels for repeat, sleep, shuffle, favorite and TV status
 * come from current state. The label for speed comes from the constructor. Every click action is a
 * small action object built here from the same shared state holders. A trailing int on
 * PlayerMenuAction, PictureInPictureAction, MediaActionLambda, SeekAction2 and one
 * MediaItemAction2 call tells instances of the same class apart. A key that matches no branch
 * renders nothing.
 */
package app.media.ui2

import app.remote.MediaViewModel
import app.compose.util.CountBadge
import app.remote.TvPlaybackState
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.player.AdvancedPlayerPreferences
import app.player.PlayerSettingsStore
import com.example.domain.model.MediaItem

/**
 * Holds every state holder and callback that any button's action needs. Each composition builds a
 * new action object for the key being drawn.
 */
class PlayerControlRow(
    val keys: k6.a_2,
    val speed: Float,
    val mediaItem: MediaItem,
    val episodeTitle: MutableState<Any?>,
    val seriesTitle: MutableState<Any?>,
    val repository: MediaViewModel,
    val playItem: MediaItem,
    val trackState: MutableState<Any?>,
    val menuCallback: O.f0_2,
    val audioState: MutableState<Any?>,
    val speedState: MutableState<Any?>,
    val itemClick: O.e0_2,
    val context: Context,
    val tvStatus: MutableState<Any?>,
    val shuffleState: MutableState<Any?>,
    val playbackState: MutableState<AdvancedPlayerPreferences>,
    val playerActions: N7.C_2,
    val queueHandler: PlayerSettingsStore,
    val startPosition: Long,
    val endPosition: Long,
    val skipState: MutableState<Any?>,
    val skipProgress: O.f0_2,
    val nextState: MutableState<Any?>,
    val progressState: MutableFloatState,
    val volumeState: MutableState<Any?>,
    val nextClick: O.e0_2,
    val introVisible: MutableState<Any?>,
    val skipIntroClick: O.e0_2
) : @Composable (x.a_2, Int) -> Unit {
    @Composable
    override fun invoke(p1: x.a_2, p2: Int) {
        // A value at p2 that is not a String makes this cast throw.
        val pos1 = keys[p2] as String

        // The when has no else branch, so an unknown key emits no button.
        when (pos1) {
            "subtitle" -> {
                val imageVector1 = n4.d_2.p()
                // The trailing int on PlayerMenuAction differs by key. It is 3 for subtitle, 1 for
                // more, 4 for audio, 5 for sleep and 2 for speed.
                KeyMapper.ControlButton(imageVector1, "Subtitle", null, PlayerMenuAction(trackState, menuCallback, audioState, speedState, itemClick, context, shuffleState, 3))
            }
            "repeat" -> {
                // Reading playbackState.value during composition makes this button recompose
                // whenever the preferences change. The same holds for the sleep and shuffle
                // buttons.
                val pos3 = playbackState.value as AdvancedPlayerPreferences
                val str1 = pos3.repeatMode.label
                val fn = K4.b_2.V()
                KeyMapper.ControlButton(fn, str1, null, RepeatModeLambda(playerActions, trackState, menuCallback, audioState, speedState, itemClick, context, playbackState, queueHandler))
            }
            "rotate" -> {
                val imageVector2 = r0.d_2.B()
                // PictureInPictureAction gets 3 here and 2 for the pip key.
                KeyMapper.ControlButton(imageVector2, "Rotate", null, PictureInPictureAction(context, trackState, menuCallback, audioState, speedState, itemClick, 3))
            }
            "play_tv" -> {
                // Both title states must hold a String. A null or another type fails these casts.
                // The label is whatever CountBadge.castLabel builds from the episode and series
                // titles.
                val pos4 = episodeTitle.value as String
                val s = CountBadge.castLabel(pos4, seriesTitle.value as String)
                val imageVector3 = r0.d_2.E()
                // These casts to MutableState<Boolean> are unchecked generic casts, so nothing is
                // checked at this point.
                KeyMapper.ControlButton(imageVector3, s, null, MediaItemAction2(repository, playItem, trackState as MutableState<Boolean>, menuCallback, audioState as MutableState<Boolean>, speedState as MutableState<Boolean>, itemClick, context))
            }
            "next_episode" -> {
                val imageVector4 = r0.d_2.C()
                // MediaActionLambda gets 0 here and 1 for the tv_status key.
                KeyMapper.ControlButton(imageVector4, "Next Episode", null, MediaActionLambda(repository, trackState, menuCallback, audioState, speedState, itemClick, context, 0))
            }
            "pip" -> {
                val imageVector5 = n4.d_2.m()
                KeyMapper.ControlButton(imageVector5, "PiP", null, PictureInPictureAction(context, trackState, menuCallback, audioState, speedState, itemClick, 2))
            }
            "more" -> {
                val imageVector6 = C6.I.v()
                KeyMapper.ControlButton(imageVector6, "More", null, PlayerMenuAction(trackState, menuCallback, audioState, speedState, itemClick, context, shuffleState, 1))
            }
            "audio" -> {
                val imageVector7 = W1.a_2.i()
                KeyMapper.ControlButton(imageVector7, "Audio", null, PlayerMenuAction(trackState, menuCallback, audioState, speedState, itemClick, context, shuffleState, 4))
            }
            "sleep" -> {
                val pos5 = playbackState.value as AdvancedPlayerPreferences
                val pos6 = pos5.sleepTimerMinutes
                // A timer of 15 minutes gives the label from StringUtils.withSuffix(15, "m"). Zero
                // or any negative value shows "Sleep".
                val s2 = if (pos6 > 0) StringUtils.withSuffix(pos6, "m") else "Sleep"
                val imageVector8 = l4.a_2.R()
                KeyMapper.ControlButton(imageVector8, s2, null, PlayerMenuAction(trackState, menuCallback, audioState, speedState, itemClick, context, shuffleState, 5))
            }
            "speed" -> {
                // Uses the speed field, not speedState. A speed of 1.5f gives "1.5x", and 1.0f
                // gives "1.0x" because Float formatting keeps the decimal.
                val s3 = "${speed}x"
                val imageVector9 = W1.a_2.u()
                KeyMapper.ControlButton(imageVector9, s3, null, PlayerMenuAction(trackState, menuCallback, audioState, speedState, itemClick, context, shuffleState, 2))
            }
            "skip_intro" -> {
                val imageVector10 = n4.d_2.i()
                // trackState and skipState are cast to MutableState<Long?> for SeekAction2. The
                // action also receives the intro's startPosition and endPosition and the skip,
                // next and intro callbacks.
                KeyMapper.ControlButton(imageVector10, "Skip Intro", null, SeekAction2(startPosition, endPosition, trackState as MutableState<Long?>, menuCallback, skipState as MutableState<Long?>, repository, skipProgress, nextState, progressState, volumeState, nextClick, introVisible, skipIntroClick, audioState, speedState, itemClick, context, 0))
            }
            "favorite" -> {
                // The icon and the label both follow mediaItem.isFavorite. This call passes
                // mediaItem, not playItem, and adds a trailing 1, unlike the play_tv call.
                val pos7 = KeyMapper.favoriteIcon(mediaItem.isFavorite)
                val s4 = if (mediaItem.isFavorite) "Favorited" else "Favorite"
                KeyMapper.ControlButton(pos7, s4, null, MediaItemAction2(mediaItem, repository, trackState as MutableState<Boolean>, menuCallback, audioState as MutableState<Boolean>, speedState as MutableState<Boolean>, itemClick, context, 1))
            }
            "shuffle" -> {
                val pos8 = playbackState.value as AdvancedPlayerPreferences
                val s5 = if (pos8.shuffle) "Shuffle on" else "Shuffle"
                val imageVector11 = n4.d_2.o()
                KeyMapper.ControlButton(imageVector11, s5, null, RepeatModeLambda(playerActions, trackState, menuCallback, audioState, speedState, itemClick, context, queueHandler, playbackState))
            }
            "tv_status" -> {
                val pos9 = tvStatus.value as TvPlaybackState
                // Only isPlaying picks the label. The icon is the same one the play_tv button
                // uses.
                val s6 = if (pos9.isPlaying) "Playing on TV" else "Paused on TV"
                val imageVector12 = r0.d_2.E()
                KeyMapper.ControlButton(imageVector12, s6, null, MediaActionLambda(repository, trackState, menuCallback, audioState, speedState, itemClick, context, 1))
            }
        }
    }
}
