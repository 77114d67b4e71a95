// androidx.datastore.preferences.core.PreferencesKt.edit in the merged helper bin MediaUiUtils
// (the bin's other members are the UI helpers that call it by its other names), and the player
// route, which the phone shell's route switch reaches by name (app.media.ui.PlayerScreenKt holds it).
// Also library members of the bin:
// androidx.compose.ui.geometry.Size packing (size, as U0.l_2.n) and kotlin.io's closeFinally
// (closeQuietly, the end of Closeable.use).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.util

import w.callComposable
import app.telrovik.ui.restartWithUpdateScope
import androidx.compose.runtime.Composable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.remote.MediaViewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.braromex.model.BraroMexLocalSession
import app.transfer.ConnectionState
import java.io.Closeable

object MediaUiUtils {
    /** The item's picture cropped by [contentScale] into [modifier], [placeholder] until it loads (the editor's filter cards, MediaItemListContent). */
    @JvmStatic
    fun MediaThumbnail(
        item: com.example.domain.model.MediaItem, modifier: androidx.compose.ui.Modifier, contentScale: androidx.compose.ui.layout.ContentScale,
        placeholder: @Composable () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = composer.callComposable { app.media.ui2.MediaItemView(item, modifier, contentScale, placeholder) }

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

    // ---- connect ----

    /** Shows a short toast (the app's toast helper under the bin's names). */
    @JvmStatic fun showToast(context: android.content.Context, message: String) = U0.l_2.V(context, message)

    /** StatCard as app.transfer.TextRowComposable's second form calls it, its composer passed by hand. */
    @JvmStatic fun StatCard(changed: Int, color: Long, composer: androidx.compose.runtime.Composer, title: String, subtitle: String, icon: androidx.compose.ui.graphics.vector.ImageVector) =
        composer.callComposable { StatCard(title, subtitle, color, icon) }

    @JvmStatic fun showMessage(context: android.content.Context, message: String) = U0.l_2.V(context, message)

    /**
     * A media type's icon (music, photo, else video, as ComposeHelpers.mediaTypeIcon picks it) in
     * [color], as MediaItemContent2's slots call it.
     */
    @JvmStatic
    fun showTypeIcon(type: com.example.domain.model.MediaType?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.documents2.ActionChip.mediaTypeBadge(type, color, composer, changed)

    // ---- mobile share ----

    /** The mobile-share route's home step, as ShareScreenContent calls it (CountBadge's invoke). */
    @Composable
    fun BraroMexScreen(
        color: Color,
        session: BraroMexLocalSession?,
        peerName: String,
        connection: ConnectionState,
        transfers: List<*>,
        historyCount: Int,
        onSendFiles: () -> Unit,
        onReceiveFiles: () -> Unit,
        onOpenConnected: () -> Unit,
        onSelectFiles: () -> Unit,
        onOpenActivity: () -> Unit,
        onOpenHistory: () -> Unit,
        onDisconnect: () -> Unit,
    ) = CountBadge(color, session, peerName, connection, transfers, historyCount, onSendFiles, onReceiveFiles, onOpenConnected, onSelectFiles, onOpenActivity, onOpenHistory, onDisconnect)

    // ---- library ----

    /** A position in milliseconds as "m:ss", or "h:mm:ss" from one hour on (U0.l_2.F). */
    @JvmStatic fun formatDuration(positionMs: Long): String = U0.l_2.F(positionMs)

    /** A bitmap from encoded bytes; null when they are not an image. */
    @JvmStatic fun decodeBitmap(bytes: ByteArray): android.graphics.Bitmap? =
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    /** A bitmap from an image file; null when it is not an image. */
    @JvmStatic fun loadFileBitmap(file: java.io.File): android.graphics.Bitmap? =
        android.graphics.BitmapFactory.decodeFile(file.absolutePath)

    /** A bitmap from an image's content URI; null when it cannot be read. */
    @JvmStatic fun loadUriBitmap(context: android.content.Context, uri: android.net.Uri): android.graphics.Bitmap? =
        try { context.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it) } } catch (e: Exception) { null }

    // ---- Settings ----

    /** Whether the app may read the device's media (the same rule as MainActivity.hasMediaPermission). */
    @JvmStatic
    fun hasMediaReadPermission(context: android.content.Context): Boolean =
        (if (android.os.Build.VERSION.SDK_INT >= 33) {
            listOf("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES")
        } else {
            listOf("android.permission.READ_EXTERNAL_STORAGE")
        }).all { context.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED }

    /** Opens the system's settings page of this app (where its permissions are granted). */
    @JvmStatic
    fun openAppSettings(context: android.content.Context) {
        context.startActivity(
            android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.packageName, null))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    // ---- mobile share ----

    /** The MIME type of a file extension the platform's map may not know (the send's fallback). */
    @JvmStatic
    fun mimeTypeForPathExtension(extension: String): String? = when (extension.lowercase(java.util.Locale.ROOT)) {
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        "heic", "heif" -> "image/heif"
        "mp4", "m4v" -> "video/mp4"
        "mkv" -> "video/x-matroska"
        "webm" -> "video/webm"
        "3gp" -> "video/3gpp"
        "avi" -> "video/x-msvideo"
        "mov" -> "video/quicktime"
        "mp3" -> "audio/mpeg"
        "m4a", "aac" -> "audio/aac"
        "wav" -> "audio/wav"
        "ogg" -> "audio/ogg"
        "flac" -> "audio/flac"
        "pdf" -> "application/pdf"
        "txt" -> "text/plain"
        "csv" -> "text/csv"
        "doc" -> "application/msword"
        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        "xls" -> "application/vnd.ms-excel"
        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        "ppt" -> "application/vnd.ms-powerpoint"
        "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        "epub" -> "application/epub+zip"
        "zip" -> "application/zip"
        "rar" -> "application/vnd.rar"
        "7z" -> "application/x-7z-compressed"
        "apk" -> "application/vnd.android.package-archive"
        else -> null
    }

    /** A file's MIME type from its name's extension, else from its type label; octet-stream when unknown. */
    @JvmStatic
    fun mimeTypeFor(typeLabel: String, name: String): String =
        listOf(name.substringAfterLast('.', ""), typeLabel).firstNotNullOfOrNull { extension ->
            extension.takeIf { it.isNotBlank() }?.lowercase(java.util.Locale.ROOT)?.let {
                android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) ?: mimeTypeForPathExtension(it)
            }
        } ?: "application/octet-stream"

    // ---- player ----

    /** The player's message after a track choice (app.media.ui.showOverlay's lock-free form). */
    @JvmStatic
    fun applyLabel(
        message: androidx.compose.runtime.MutableState<*>, messageVersion: androidx.compose.runtime.IntState,
        controlsVisible: androidx.compose.runtime.MutableState<*>, interaction: androidx.compose.runtime.IntState,
        context: android.content.Context, text: String,
    ) = app.media.ui.showOverlay(message, messageVersion, controlsVisible, interaction, context, text)

    /** A photo's poster in the decompiled parameter list (DialogButtonLambdas kind 15); contentScale left out (bit 2) crops. */
    @JvmStatic
    fun MediaPoster(
        item: com.example.domain.model.MediaItem, modifier: androidx.compose.ui.Modifier,
        contentScale: androidx.compose.ui.layout.ContentScale?,
        placeholder: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composer.callComposable {
        app.media.ui2.MediaPoster(item, modifier, if (mask and 4 != 0 || contentScale == null) androidx.compose.ui.layout.ContentScale.Crop else contentScale, placeholder)
    }

    // ---- TV connect, QR pairing, the remote and the TV's own screens ----

    /** The TV section's pair row (TvBrowseSectionContent kind 1). */
    @JvmStatic fun pairActionRow(color: Long, onPair: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.restartWithUpdateScope(1381745170, onPair, color, changed, 3) { app.telrovik.ui.PairActionRow(color, onPair) }

    /** A progress bar (ComposableUpdateScope kind 2, its restart lambda). */
    @JvmStatic fun progressRow(color: Long, progress: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.restartWithUpdateScope(-704517422, progress, color, changed, 2) { app.telrovik.ui.ProgressRow(color, progress) }

    /** The TV's pairing code (ComposableUpdateScope kind 4, its restart lambda). */
    @JvmStatic fun pairingItem(viewModel: MediaViewModel, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.restartWithUpdateScope(1096040806, viewModel, color, changed, 4) { app.telrovik.ui.PairingItem(viewModel, color) }

    /** A list's entries (ComposableUpdateScope kind 6, its restart lambda). */
    @JvmStatic fun listSection(items: List<*>, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.restartWithUpdateScope(-1545190410, items, color, changed, 6) { app.telrovik.ui.ListSection(items, color) }

    /**
     * The player's banner while the item plays on the paired TV (SettingsPanelContent's body):
     * "Playing on TV" or "Paused on TV"; nothing while [onPausedOnTv] is false.
     */
    @Composable
    fun PausedOnTvBanner(isPlaying: Boolean, onPausedOnTv: Boolean, modifier: androidx.compose.ui.Modifier) {
        if (!onPausedOnTv) return
        androidx.compose.foundation.layout.Row(
            modifier.background(Color.Black.copy(alpha = 0.62f), androidx.compose.foundation.shape.RoundedCornerShape(18.dp)).padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(app.ui.MathUtils.tvIcon(), null, androidx.compose.ui.Modifier.size(18.dp), tint = Color.White)
            androidx.compose.material3.Text(if (isPlaying) "Playing on TV" else "Paused on TV", color = Color.White, fontSize = 13.sp)
        }
    }
}
