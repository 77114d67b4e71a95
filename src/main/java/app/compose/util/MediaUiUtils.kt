// androidx.datastore.preferences.core.PreferencesKt.edit in the merged helper bin MediaUiUtils
// (the bin's other members are the UI helpers that call it by its other names), and the player
// route, which the phone shell's route switch reaches by name (app.media.ui.PlayerScreenKt holds it).
// Also library members of the bin:
// androidx.compose.ui.geometry.Size packing (size, as U0.l_2.n) and kotlin.io's closeFinally
// (closeQuietly, the end of Closeable.use).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.remote.MediaViewModel
import java.io.Closeable

object MediaUiUtils {
    /** Size(width, height) as its packed Long. */
    @JvmStatic fun size(width: Float, height: Float): Long = U0.l_2.n(width, height)

    /** Closeable.closeFinally(cause): closes, adding a close failure to cause when there is one. */
    @JvmStatic fun closeQuietly(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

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
    fun PlayerScreen(viewModel: MediaViewModel, themeName: String, accentColor: Long) =
        app.media.ui.PlayerScreenKt.PlayerScreen(viewModel, themeName, accentColor)

    // ---- player ----

    /** A position or length as "m:ss" or "h:mm:ss" (R8 copy: U0.l_2.F). */
    @JvmStatic fun formatDuration(positionMs: Long): String = U0.l_2.F(positionMs)

    /** A short toast (R8 copy: U0.l_2.V). */
    @JvmStatic fun showToast(context: android.content.Context, message: String) = U0.l_2.V(context, message)

    /** The player's message after a track choice (app.media.ui.showOverlay's lock-free form). */
    @JvmStatic
    fun applyLabel(
        message: androidx.compose.runtime.MutableState<*>, messageVersion: androidx.compose.runtime.IntState,
        controlsVisible: androidx.compose.runtime.MutableState<*>, interaction: androidx.compose.runtime.IntState,
        context: android.content.Context, text: String,
    ) = app.media.ui.showOverlay(message, messageVersion, controlsVisible, interaction, context, text)
}
