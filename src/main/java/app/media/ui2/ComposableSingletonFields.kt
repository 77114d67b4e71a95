package app.media.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The composable singletons as the decompiled Java holders (ColorTokens, AppColors, SettingsComposables...)
// read them, as static fields of a class: the buttons' contents of ActionButtonContent.kt and the
// labels and icons of PlaylistMenuContent.kt.

/** ActionButtonContent.kt's button contents as static fields; DIALOG_ACTION_BUTTON is the delete-playlist dialog's Cancel (CANCEL_BUTTON_4). */
object ActionButtonContent {
    @JvmField val CLOSE_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.CLOSE_BUTTON
    @JvmField val SKIP_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.SKIP_BUTTON
    @JvmField val UPDATE_NOW_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.UPDATE_NOW_BUTTON
    @JvmField val RECONNECT_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.RECONNECT_BUTTON
    @JvmField val RESET_COLORED_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.RESET_COLORED_BUTTON
    @JvmField val RESET_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.RESET_BUTTON
    @JvmField val CANCEL_TEXT_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.CANCEL_TEXT_BUTTON
    @JvmField val ALLOW_MEDIA_ACCESS_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.ALLOW_MEDIA_ACCESS_BUTTON
    @JvmField val NOT_NOW_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.NOT_NOW_BUTTON
    @JvmField val DEVICE_LIST_ITEM: @Composable LazyItemScope.() -> Unit = app.media.ui2.DEVICE_LIST_ITEM
    @JvmField val HOME_DEVICE_ITEM: @Composable LazyItemScope.() -> Unit = app.media.ui2.HOME_DEVICE_ITEM
    @JvmField val REMOVE_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.REMOVE_BUTTON
    @JvmField val CANCEL_BUTTON_2: @Composable RowScope.() -> Unit = app.media.ui2.CANCEL_BUTTON_2
    @JvmField val REMOVE_ICON_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.REMOVE_ICON_BUTTON
    @JvmField val REMOTE_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.REMOTE_BUTTON
    @JvmField val CREATE_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.CREATE_BUTTON
    @JvmField val CANCEL_BUTTON_3: @Composable RowScope.() -> Unit = app.media.ui2.CANCEL_BUTTON_3
    @JvmField val ADD_MEDIA_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.ADD_MEDIA_BUTTON
    @JvmField val QUEUE_ON_TV_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.QUEUE_ON_TV_BUTTON
    @JvmField val DELETE_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.DELETE_BUTTON
    @JvmField val CANCEL_BUTTON_4: @Composable RowScope.() -> Unit = app.media.ui2.CANCEL_BUTTON_4
    @JvmField val REMOVE_BUTTON_2: @Composable RowScope.() -> Unit = app.media.ui2.REMOVE_BUTTON_2
    @JvmField val CANCEL_BUTTON_5: @Composable RowScope.() -> Unit = app.media.ui2.CANCEL_BUTTON_5
    @JvmField val SELECT_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.SELECT_BUTTON
    @JvmField val NEW_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.NEW_BUTTON
    @JvmField val NEW_PLAYLIST_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.NEW_PLAYLIST_BUTTON
    @JvmField val CANCEL_BUTTON_6: @Composable RowScope.() -> Unit = app.media.ui2.CANCEL_BUTTON_6
    @JvmField val TV_VIEW_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.TV_VIEW_BUTTON
    @JvmField val PAIR_TV_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.PAIR_TV_BUTTON
    @JvmField val GO_TO_LIBRARY_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.GO_TO_LIBRARY_BUTTON
    @JvmField val DIALOG_ACTION_BUTTON: @Composable RowScope.() -> Unit = app.media.ui2.CANCEL_BUTTON_4
}

/** PlaylistMenuContent.kt's labels and icons as static composable fields; PlaylistMenuItemLabel is the playlist menu's "Playlists". */
object PlaylistMenuContent {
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
    @JvmField val PlaylistMenuItemLabel: @Composable () -> Unit = { Text("Playlists") }
    @JvmField val PlaylistRemoveIconContent: @Composable () -> Unit = { app.media.ui2.PlaylistRemoveIconContent() }
    @JvmField val RemoveFromContinueTitle: @Composable () -> Unit = { app.media.ui2.RemoveFromContinueTitle() }
    @JvmField val RemoveFromPlaylistTitle: @Composable () -> Unit = { app.media.ui2.RemoveFromPlaylistTitle() }
    @JvmField val RemoveIconTint: @Composable () -> Unit = { app.media.ui2.RemoveIconTint() }
    @JvmField val ResetConnectionTitle: @Composable () -> Unit = { app.media.ui2.ResetConnectionTitle() }
    @JvmField val StopTvDocumentIcon: @Composable () -> Unit = { app.media.ui2.StopTvDocumentIcon() }
    @JvmField val TopBarCastIconContent: @Composable () -> Unit = { app.media.ui2.TopBarCastIconContent() }
}
