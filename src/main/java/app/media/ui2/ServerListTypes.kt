package app.media.ui2

import androidx.compose.foundation.lazy.LazyListState
import com.example.domain.model.DlnaMediaServer

// What the DLNA media servers screen (MediaScreens.MediaScaffoldWithActions, restarted by
// ServerContentAction) is handed: its list's scroll state, the scan menu's open/close and a server's click.

typealias ServerListState = LazyListState

typealias ServerMenuActions = (Boolean) -> Unit

typealias ServerClickHandler = (DlnaMediaServer) -> Unit
