package app.telrovik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import app.media.ui2.ScreenContentLambda4
import app.remote.MediaViewModel
import app.remote.TvControlAction
import app.remote.TvPlaybackState
import w.rawColor

/**
 * The home list's TV section (the form the home calls TvBrowseSectionContent in): what the connected
 * TV plays ("Live on TV" or "Paused on TV", ScreenContentLambda4's TV card); a tap opens the remote
 * (TvControlAction 4).
 */
@Composable
fun TvBrowseSectionContent(title: String, userId: Long, uiState: MutableState<TvPlaybackState>, viewModel: MediaViewModel) {
    val state = uiState.value
    Box(Modifier.fillMaxWidth().background(Color(0xFF10B981).copy(alpha = 0.08f), RoundedCornerShape(14.dp)).clickable(onClick = TvControlAction(viewModel, 4))) {
        ScreenContentLambda4(androidx.compose.material3.MaterialTheme.colorScheme.onBackground, state.title, state.mediaType.ifBlank { title }, state.isPlaying).invoke(null, currentComposer, 0)
    }
}
