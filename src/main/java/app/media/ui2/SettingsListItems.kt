// Items of the settings list (settingsListContent) under the names the list calls them by.
package app.media.ui2

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.remote.MediaViewModel
import w.uncheckedCast

/** The Storage section (StorageCleanupContent kind 2); [messageState] holds the last clean-up's result. */
@Composable
fun LazyItemScope.SettingsValueSection(tint: Color, messageState: MutableState<*>, viewModel: MediaViewModel, context: Context) {
    StorageCleanupContent(tint.value.toLong(), messageState.uncheckedCast(), viewModel, context, 2).invoke(this, currentComposer, 0)
}

/** The Legal & Help section (LegalHelpSection); [privacyOptionsState] tells whether the consent's privacy options apply. */
@Composable
fun uploadWorker(tint: Color, context: Context, privacyOptionsState: MutableState<Boolean>) {
    LegalHelpSection(tint.value.toLong(), context, privacyOptionsState)
}

/**
 * The list's second item. No content lambda of the tree takes its arguments (the text colour, a list
 * of flags, the expanded state, the view model and the context), so what it shows is not known: it
 * shows nothing.
 */
@Composable
fun peoplePickerHost(tint: Color, flags: List<Boolean>, expandedState: MutableState<Boolean>, viewModel: MediaViewModel, context: Context) {
}

/** The sections whose media need a read permission (as SyncStatusContent.syncFeatureVisibility checks them). */
internal val settingsMediaSections = setOf("movies", "videos", "photos", "music")

/** The read permission a media section needs, as SyncStatusContent.syncFeatureVisibility checks it. */
internal fun mediaPermissionOf(key: String): String = when {
    Build.VERSION.SDK_INT < 33 -> Manifest.permission.READ_EXTERNAL_STORAGE
    key == "photos" -> Manifest.permission.READ_MEDIA_IMAGES
    key == "music" -> Manifest.permission.READ_MEDIA_AUDIO
    else -> Manifest.permission.READ_MEDIA_VIDEO
}
