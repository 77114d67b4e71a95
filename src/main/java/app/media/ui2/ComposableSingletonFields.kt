/*
 * Holds composable content lambdas as @JvmField properties of three objects, so Java callers read
 * each one as a static field and not through a getter. Each field is set once, when its object is
 * first touched. It keeps the same lambda instance on every read, so passing it as a slot hands
 * Compose a stable value. Most PlaylistMenuContent fields forward to the top-level composable of
 * the same name. The two button objects instead draw their label text themselves in a RowScope
 * lambda.
 */
package app.media.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The composable singletons as the decompiled Java holders (ColorTokens, AppColors, SettingsComposables...)
// read them, as static fields of a class: the labels and icons of PlaylistMenuContent.kt.

/** PlaylistMenuContent.kt's labels and icons as static composable fields; PlaylistMenuItemLabel is the playlist menu's "Playlists". */
object PlaylistMenuContent {
    /**
     * The package-qualified name makes the call reach the top-level function. Written bare, the
     * name would resolve to this field itself, and the lambda would call itself without end. The
     * same holds for every forwarding field below.
     */
    @JvmField val AddToPlaylistFallbackLabel: @Composable () -> Unit = { app.media.ui2.AddToPlaylistFallbackLabel() }
    @JvmField val AddToPlaylistLabel: @Composable () -> Unit = { app.media.ui2.AddToPlaylistLabel() }
    @JvmField val AddToPlaylistLabelAlt: @Composable () -> Unit = { app.media.ui2.AddToPlaylistLabelAlt() }
    @JvmField val AlphabeticalLabel: @Composable () -> Unit = { app.media.ui2.AlphabeticalLabel() }
    @JvmField val CreatePlaylistLabel: @Composable () -> Unit = { app.media.ui2.CreatePlaylistLabel() }
    @JvmField val DeleteFromLibraryLabel: @Composable () -> Unit = { app.media.ui2.DeleteFromLibraryLabel() }
    @JvmField val DeleteIconContent: @Composable () -> Unit = { app.media.ui2.DeleteIconContent() }
    @JvmField val DeleteIconContentAlt: @Composable () -> Unit = { app.media.ui2.DeleteIconContentAlt() }
    @JvmField val DeletePlaylistIconContent: @Composable () -> Unit = { app.media.ui2.DeletePlaylistIconContent() }
    @JvmField val DeletePlaylistTitle: @Composable () -> Unit = { app.media.ui2.DeletePlaylistTitle() }
    @JvmField val DurationOrderLabel: @Composable () -> Unit = { app.media.ui2.DurationOrderLabel() }
    @JvmField val FileSizeLabel: @Composable () -> Unit = { app.media.ui2.FileSizeLabel() }
    @JvmField val ListIconContentAlt: @Composable () -> Unit = { app.media.ui2.ListIconContentAlt() }
    @JvmField val MoreMenuButtonContent: @Composable () -> Unit = { app.media.ui2.MoreMenuButtonContent() }
    @JvmField val NewestFirstLabel: @Composable () -> Unit = { app.media.ui2.NewestFirstLabel() }
    @JvmField val NoCloudUploadContent: @Composable () -> Unit = { app.media.ui2.NoCloudUploadContent() }
    @JvmField val PauseTvDocumentIcon: @Composable () -> Unit = { app.media.ui2.PauseTvDocumentIcon() }
    @JvmField val PhoneRemoteContent: @Composable () -> Unit = { app.media.ui2.PhoneRemoteContent() }
    @JvmField val PlayOnTvIconContent: @Composable () -> Unit = { app.media.ui2.PlayOnTvIconContent() }
    @JvmField val PlayOnTvLabelContent: @Composable () -> Unit = { app.media.ui2.PlayOnTvLabelContent() }
    @JvmField val PlaybackCloseWarning: @Composable () -> Unit = { app.media.ui2.PlaybackCloseWarning() }
    @JvmField val PlaylistDeleteWarning: @Composable () -> Unit = { app.media.ui2.PlaylistDeleteWarning() }
    /**
     * This is the only field of this object that draws its own text instead of forwarding to a
     * package function.
     */
    @JvmField val PlaylistMenuItemLabel: @Composable () -> Unit = { Text("Playlists") }
    @JvmField val PlaylistRemoveIconContent: @Composable () -> Unit = { app.media.ui2.PlaylistRemoveIconContent() }
    @JvmField val RemoveFromContinueTitle: @Composable () -> Unit = { app.media.ui2.RemoveFromContinueTitle() }
    @JvmField val RemoveFromPlaylistTitle: @Composable () -> Unit = { app.media.ui2.RemoveFromPlaylistTitle() }
    @JvmField val RemoveIconTint: @Composable () -> Unit = { app.media.ui2.RemoveIconTint() }
    @JvmField val ResetConnectionTitle: @Composable () -> Unit = { app.media.ui2.ResetConnectionTitle() }
    @JvmField val StopTvDocumentIcon: @Composable () -> Unit = { app.media.ui2.StopTvDocumentIcon() }
    @JvmField val TopBarCastIconContent: @Composable () -> Unit = { app.media.ui2.TopBarCastIconContent() }
}

/** The "Remove from continue" dialog's confirm label (ContentLambda kind 10's Button content). */
object HistoryComposables {
    /**
     * The RowScope receiver matches the content slot of Material 3 buttons, so this lambda can be
     * passed there as it is.
     */
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { Text("Remove") }
}

/** The delete-playlist dialog's confirm label (ContentLambda kind 11's TextButton content). */
object PlaylistComposables {
    /**
     * The explicit colour and bold weight override, for this label only, the content colour and
     * text weight the button would otherwise give it.
     */
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = {
        Text("Delete", color = androidx.compose.ui.graphics.Color(0xFFEF4444), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    }
}
