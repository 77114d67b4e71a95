// androidx.datastore.preferences.core.PreferencesKt.edit in the merged helper bin MediaUiUtils
// (the bin's other members are the UI helpers that call it by its other names), and the player
// route, which the phone shell's route switch reaches by name.
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.remote.MediaViewModel

object MediaUiUtils {
    /**
     * DataStore<Preferences>.edit(transform): runs one edit step (a compiled suspend lambda such
     * as AspectRatioWriter, handed around as its Function2 form) and suspends until the change is
     * written; returns the preferences as written.
     */
    @JvmStatic
    suspend fun awaitValue(
        dataStore: DataStore<Preferences>,
        transform: (MutablePreferences, Continuation<Unit>) -> Any?,
    ): Preferences = dataStore.edit { preferences ->
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> transform(preferences, continuation) }
    }

    /** The player route (themeName is the shell's theme). */
    @Composable
    fun PlayerScreen(viewModel: MediaViewModel, themeName: String, accentColor: Long): Unit =
        TODO("the player screen is not in the tree")
}
