/*
 * Callback that saves a player setting through PlayerSettingsStore in a coroutine launched on
 * scope. Variant 0 takes a RepeatMode and stores it as the repeat mode, and any other variant
 * takes a Boolean and stores it as the shuffle flag. On every invocation it then calls reportError
 * on errorState with errorCount and ctx, without waiting for the save.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compose.util.reportError
import app.player.PlayerSettingsStore
import app.player.RepeatMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RepeatShuffleSettingHandler(
    private val scope: CoroutineScope,
    private val settingsStore: PlayerSettingsStore,
    private val errorState: MutableState<Any?>,
    private val errorCount: MutableIntState,
    private val ctx: Context,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val repeatMode = arg as RepeatMode
                scope.launch { settingsStore.setRepeatMode(repeatMode) }
            }
            else -> {
                val shuffle = arg as Boolean
                scope.launch { settingsStore.setShuffleEnabled(shuffle) }
            }
        }
        errorState.reportError(errorCount, ctx)
    }
}
