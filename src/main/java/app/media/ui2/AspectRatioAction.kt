/*
 * Applies the aspect-ratio setting when invoked as a plain click handler. It first passes all the
 * shared panel, visibility, interaction, focus and label state unchanged to selectPlayerOption. It
 * then maps the current AdvancedPlayerAspectRatio preference onto the player's AspectRatio, saves
 * it through PlayerSettingsStore in a launched coroutine and reports it with showPlayerMessage.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.player.AdvancedPlayerAspectRatio
import app.player.AdvancedPlayerPreferences
import app.player.AspectRatio
import app.player.PlayerSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ten FocusRequesters, playbackState, activePanel and label are only arguments to
 * selectPlayerOption, so their meaning is set there.
 */
class AspectRatioAction(
    private val scope: CoroutineScope,
    private val playbackState: MutableState<Boolean>,
    private val activePanel: MutableState<String?>,
    private val controlsVisible: MutableState<Boolean>,
    private val interactionTick: MutableIntState,
    private val context: Context,
    private val firstOptionFocus: FocusRequester,
    private val secondOptionFocus: FocusRequester,
    private val thirdOptionFocus: FocusRequester,
    private val fourthOptionFocus: FocusRequester,
    private val fifthOptionFocus: FocusRequester,
    private val sixthOptionFocus: FocusRequester,
    private val seventhOptionFocus: FocusRequester,
    private val eighthOptionFocus: FocusRequester,
    private val ninthOptionFocus: FocusRequester,
    private val tenthOptionFocus: FocusRequester,
    private val label: MutableState<String>,
    private val preferences: MutableState<AdvancedPlayerPreferences>,
    private val info: PlayerSettingsStore,
    private val messageState: MutableState<String?>,
    private val messageCounter: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The option key is the fixed string "fit" on every call, whatever preference is read
        // below.
        selectPlayerOption(
            scope,
            playbackState,
            activePanel,
            controlsVisible,
            interactionTick,
            context,
            firstOptionFocus,
            secondOptionFocus,
            thirdOptionFocus,
            fourthOptionFocus,
            fifthOptionFocus,
            sixthOptionFocus,
            seventhOptionFocus,
            eighthOptionFocus,
            ninthOptionFocus,
            tenthOptionFocus,
            label,
            "fit",
        )
        // preferences.value is read after selectPlayerOption returns. The when has no else branch,
        // so a new AdvancedPlayerAspectRatio constant will not compile until it is mapped here.
        val aspectRatio = when (preferences.value.aspectRatio) {
            AdvancedPlayerAspectRatio.FILL -> AspectRatio.FILL
            AdvancedPlayerAspectRatio.CROP -> AspectRatio.CROP
            AdvancedPlayerAspectRatio.STRETCH -> AspectRatio.STRETCH
            AdvancedPlayerAspectRatio.SIXTEEN_NINE -> AspectRatio.SIXTEEN_NINE
            AdvancedPlayerAspectRatio.FIT -> AspectRatio.FIT
            AdvancedPlayerAspectRatio.FOUR_THREE -> AspectRatio.FOUR_THREE
            AdvancedPlayerAspectRatio.ORIGINAL -> AspectRatio.ORIGINAL
        }
        // The write runs in the launched coroutine, so invoke returns and the message below shows
        // before the value is stored.
        scope.launch { info.writeAspectRatio(aspectRatio) }
        // The message text is "Aspect: " plus the label of the mapped value.
        showPlayerMessage(messageState, messageCounter, controlsVisible, interactionTick, context, "Aspect: ${aspectRatio.label}")
    }
}
