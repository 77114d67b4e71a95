package app.media.ui2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.rawColor
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.util.MediaUiUtils
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

/** Told why an item could not be opened or played (the library's item actions): the reason shows in a toast. */
class MediaActionCallback(private val kind: Int, private val context: Context, private val viewModel: MediaViewModel?) : (String) -> Unit {
    override fun invoke(message: String) {
        if (message.isNotBlank()) MediaUiUtils.showToast(context, message)
    }
}

/** MediaActionCallback under the name the open handlers (PlaylistCreateHandler_2/_3) use. */
internal fun MediaOpenCallback(context: Context, kind: Int): (String) -> Unit = MediaActionCallback(kind, context, null)

/** PlaylistCreateHandler under the name PlaylistDialogActions uses. */
internal fun PlaylistCreatedHandler(items: List<MediaItem>, context: Context, viewModel: MediaViewModel, kind: Int): (Long) -> Unit =
    PlaylistCreateHandler(items, context, viewModel)

/** MutableStateFlow's value setter, under the name the playlist actions (PlaylistUpdateAction) call. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.set(value: T) {
    this.value = value
}

/** The "Add to Playlist" chip's icon. */
internal val PlaylistAddIcon: ImageVector get() = Icons.AutoMirrored.Filled.PlaylistAdd

/** The "Delete" chip's icon. */
internal val DeleteOutlineIcon: ImageVector get() = Icons.Outlined.DeleteOutline

/** A static value the compiled code reads and drops (R8 left the read), and the lists' loading placeholder (PaddedTextLambda). */
internal object AmbientScreens {

    /** A block that pulses while its content loads: [strokeColor] on [shape] (rounded 12 dp when null). [repeatMode] is the `$default` mask. */
    @JvmStatic
    fun blockShimmer(modifier: Modifier, strokeColor: Long, shape: Shape?, composer: Composer, changed: Int, repeatMode: Int) = composer.callComposable {
        val pulse = rememberInfiniteTransition(label = "shimmer")
        val alpha = pulse.animateFloat(0.35f, 0.8f, infiniteRepeatable(tween(900), RepeatMode.Reverse), label = "shimmer alpha")
        Box(modifier.alpha(alpha.value).background(rawColor(strokeColor).copy(alpha = 0.18f), shape ?: RoundedCornerShape(12.dp)))
    }
    /** A watch-history card (showWatchHistoryItem) as the history rows call it: [itemData] is the poster's width in dp. */
    @JvmStatic
    fun showWatchHistoryItem(
        item: com.example.domain.model.WatchHistory, itemData: Float, actionMenuId: String?, onToggleMenu: () -> Unit,
        onDismissMenu: () -> Unit, composer: Composer, changed: Int,
    ) = app.media.ui2.showWatchHistoryItem(item, actionMenuId, itemData, onToggleMenu, onDismissMenu, composer, changed)

    /** A section's header with a line under it (app.ui2.ActionLambda's other kinds), its composer passed by hand. */
    @JvmStatic
    fun sectionHeader(title: String, description: String, composer: Composer, changed: Int) = composer.callComposable {
        val color = androidx.compose.material3.MaterialTheme.colorScheme.onBackground
        androidx.compose.foundation.layout.Column {
            app.ui.SectionHeader(title, color)
            androidx.compose.material3.Text(description, color = color.copy(alpha = 0.58f), fontSize = 11.sp)
        }
    }

    /** A [shape] filled with [color] over [modifier] (the share screens' ScreenWrapper, mode 1); [default] is the `$default` mask. */
    @JvmStatic
    fun ambientBackground(modifier: Modifier, color: Long, shape: Shape, composer: Composer, changed: Int, default: Int) = composer.callComposable {
        Box(modifier.background(rawColor(color), shape))
    }
    /** ActionButton with all its colours packed (PlayerControlsLambda, the restart of ActionChip's counterpart). */
    @JvmStatic
    fun ActionButton(
        label: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier, containerColor: Long, contentColor: Long,
        borderColor: Long, unused: Long, composer: Composer, changed: Int, default: Int,
    ) = app.media.ui2.ActionButton(label, icon, onClick, modifier, rawColor(containerColor), contentColor, borderColor, unused, composer, changed, default)
    /** A download's card (PlayerControlsContent restarts it): DownloadComposables.downloadRow. */
    @Composable
    fun downloadRow(
        item: app.download.ResumableDownload, showSelection: Boolean, selected: Boolean, onToggle: () -> Unit,
        onPlay: app.ui.dispatch.DispatchLambda, onPause: () -> Unit, onResume: () -> Unit, onDelete: () -> Unit,
    ) = DownloadComposables.downloadRow(item, showSelection, selected, onToggle, onPlay, onPause, onResume, onDelete)
    /** A labelled option chip (PlayerOptionsItemLambda kind 4): [ActionButton] under that name. */
    @JvmStatic
    fun optionChip(
        label: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier, containerColor: Long, contentColor: Long,
        borderColor: Long, unused: Long, composer: Composer, changed: Int, default: Int,
    ) = ActionButton(label, icon, onClick, modifier, containerColor, contentColor, borderColor, unused, composer, changed, default)
    /** The TV's library panel (TvLibraryPanel) as its restart lambda MediaHeaderCard calls it. */
    @JvmStatic
    fun MediaSection(
        section: String, items: List<*>, query: String, page: Int, header: Function5<*, *, *, *, *, *>, label: String,
        cardWidth: Float, spacing: Float, emptyText: String, onSearch: app.remote.SessionEventHandler, onPage: ControlsCallbacks,
        onOpen: Function1<*, *>, onSelect: Function1<*, *>, onDownload: Function1<*, *>, onEdit: Function1<*, *>,
        onDelete: Function1<*, *>, selecting: Boolean, tag: String, onItemMove: Function2<*, *, *>, searchShown: Boolean,
        selectedIds: Set<*>, onLongPress: Function1<*, *>, downloadOf: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = TvLibraryPanel(
        section, items, query, page, header, label, cardWidth, spacing, emptyText, onSearch, onPage, onOpen, onSelect, onDownload,
        onEdit, onDelete, selecting, tag, onItemMove, searchShown, selectedIds, onLongPress, downloadOf, composer, changed, changed1, changed2, default,
    )
    /** The same read, as the volume jobs (SetVolumeJob, SyncVolumeJob) type it. */
    @JvmField val ambientLocal: androidx.compose.runtime.CompositionLocal<*>? = null
    @JvmField val AmbientLocal: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = androidx.compose.runtime.staticCompositionLocalOf { null }
}

/** Told whether the TV took a remote command (MenuActionHandler): a command it did not take shows in a toast. */
class CommandCallback(private val context: Context, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (!accepted) MediaUiUtils.showToast(context, "TV not reachable")
    }
}

/** MenuActionHandler under the name the home's quick actions (PanelContent) use. */
typealias ContextCommand = MenuActionHandler

/** ToastMessageHandler under the name the download and play actions (MediaActionHandler) use. */
internal fun ActionCallback(context: Context, kind: Int) = ToastMessageHandler(context, kind)


/** A labelled row's click (PlaylistItemContent kind 1): hands the row's [label] to [handler]. */
class LabelAction(private val kind: Int, private val label: String, private val handler: actions.LabelActionHandler) : () -> Unit {
    override fun invoke() = handler(label)
}

/** A static value the search's debounce reads and drops (SearchDebounceCoroutine; R8 left the read). */
internal object FilterChip {
    @JvmField val ambientLocal: Any? = null
}
