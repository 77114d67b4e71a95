// The sleep timer's name for the player settings store (app.player.PlayerSettingsStore), which
// keeps the sleep-timer length with the other player settings.
package app.settings

import app.player.PlayerSettingsStore
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias SleepTimerSettings = PlayerSettingsStore

/** PlayerSettingsStore.setSleepTimerMinutes, a compiled suspend method, as Kotlin calls it. */
suspend fun PlayerSettingsStore.setSleepTimerMinutes(minutes: Int) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> setSleepTimerMinutes(minutes, continuation) }
}
