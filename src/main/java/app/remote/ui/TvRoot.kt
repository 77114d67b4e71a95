package app.remote.ui

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import app.dlna.DlnaStatus
import app.download.ResumableDownload
import app.media.library.VideoClassifier
import app.media.ui2.DelegatingAction
import app.media.ui2.RemoteKeyHandler
import app.media.ui2.TvBrowserActions
import app.media.ui2.TvBrowserContent
import app.pairing.formatCode
import app.remote.DelayedRefreshTask
import app.remote.MediaViewModel
import app.remote.TvBrowseState
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.example.domain.model.PairedDevice

/**
 * The TV's root (the app's root on a TV, in place of the phone's): at start the TV's server and the
 * reconnect of its last phone run (DelayedRefreshTask); the home route is the TV's own browse screen
 * (TvBrowserContent), the other routes the shell's [shell]. Over them, a phone's pairing request
 * shows its dialog, and the phone's remote keys act on the TV (RemoteKeyHandler).
 */
@Composable
fun TvRootContent(viewModel: MediaViewModel, shell: @Composable () -> Unit) {
    LaunchedEffect(viewModel) { DelayedRefreshTask(viewModel) }
    val route by viewModel.currentRoute.collectAsState()
    val section by viewModel.mediaState.collectAsState()
    Box(Modifier.fillMaxSize()) {
        when {
            route != "home" -> shell()
            // The browse sections "Documents" and "Downloads" (what the TV fetched from the phone) are
            // the section screen U0.v_2.Q; back returns to Home.
            section == "Documents" || section == "Downloads" ->
                U0.v_2.Q(viewModel, { viewModel.setTvStorageCategory("Home") }, currentComposer, 0)
            else -> TvHome(viewModel)
        }
        IncomingPairDialog(viewModel)
    }
    RemoteKeys(viewModel)
}

/** A state that holds [value] as of this composition, for the pieces that take MutableStates. */
@Composable
private fun <T> held(value: T): MutableState<T> = remember { mutableStateOf(value) }.also { it.value = value }

@Composable
private fun TvHome(viewModel: MediaViewModel) {
    val library by viewModel.hotItemsFlow.collectAsState()
    val status by viewModel.queueFlow.collectAsState()
    val connected by viewModel.isConnected.collectAsState()
    val paired by viewModel.repository.pairedDevices().collectAsState(emptyList<PairedDevice>())
    val section by viewModel.mediaState.collectAsState()
    val page by viewModel.browsePageState.collectAsState()
    val address by viewModel.serverAddressState.collectAsState()
    val running by viewModel.serverRunningState.collectAsState()
    val request by viewModel.incomingPairRequest.collectAsState()
    val discovering by viewModel.isDiscoveringFlow.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    val playing by viewModel.browseState.mediaItemFlow.collectAsState()
    // The search field shows and sets the view model's query, which the phone's Type on TV card
    // sets too (RemoteCommandJob).
    val query = viewModel.tvSearchQuery.collectAsState()
    val search = remember(viewModel) {
        object : MutableState<String> {
            override var value: String
                get() = query.value
                set(value) = viewModel.setSearchQuery2(value)
            override fun component1() = value
            override fun component2(): (String) -> Unit = { value = it }
        }
    }
    val videos = library.filter { it.type == MediaType.VIDEO }
    val actions = remember(viewModel) {
        TvBrowserActions(
            onPlay = { item: MediaItem -> viewModel.playFromPhone(item) },
            onRefresh = DelegatingAction(viewModel, 0),
            onResetConnection = DelegatingAction(viewModel, 1),
        )
    }
    TvBrowserContent(
        viewModel,
        VideoClassifier.filterNonMovieVideos(videos),
        VideoClassifier.filterMovies(videos),
        library.filter { it.type == MediaType.AUDIO },
        library.filter { it.type == MediaType.IMAGE },
        library.sortedByDescending { it.dateModified }.take(24),
        actions,
        held(status),
        held(connected),
        held(paired),
        held<List<Any?>>(library),
        held(section),
        held(page),
        held(section),
        held("Vyora TV " + (Build.MODEL ?: "Device")),
        held(Build.MODEL ?: ""),
        held(address),
        held(viewModel.stablePairingToken().orEmpty().formatCode()),
        held(request != null),
        held(discovering),
        held(error.orEmpty()),
        held(playing?.title.orEmpty()),
        held(playing?.artist.orEmpty()),
        held(DlnaStatus(running, address)),
        search,
        held(TvBrowseState(section.ifBlank { "Home" }, page)),
    )
}

/** The phone's remote keys (remoteKeyRequest), each applied once by RemoteKeyHandler. */
@Composable
private fun RemoteKeys(viewModel: MediaViewModel) {
    val context = LocalContext.current
    val request by viewModel.remoteKeyRequest.collectAsState()
    val handled = remember { mutableIntStateOf(0) }
    val openItem = remember { mutableStateOf<MediaItem?>(null) }
    val selectedDownload = remember { mutableStateOf<ResumableDownload?>(null) }
    val controlsVisible = remember { mutableStateOf(false) }
    val showControls = remember { FocusRequester() }
    val hideControls = remember { FocusRequester() }
    LaunchedEffect(request) {
        val key = request ?: return@LaunchedEffect
        // On the player, the player's own handler (RemoteKeyHandler2) takes them.
        if (viewModel.currentRoute.value == "player") return@LaunchedEffect
        RemoteKeyHandler(key, context, handled, openItem, selectedDownload, controlsVisible, showControls, hideControls, viewModel).handle()
    }
}
