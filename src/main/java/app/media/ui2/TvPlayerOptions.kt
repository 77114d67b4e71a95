package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Equalizer
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Screenshot
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.AdvancedPlayerPreferences
import com.example.domain.model.MediaItem
import w.callComposable

/** The settings tabs that a TV option opens (the player's settings sheet); the other options are the TV overflow's actions. */
val TV_OPTION_TABS = setOf("aspect", "subtitle", "audio", "sleep", "info")

/**
 * The TV player's options panel (its "more"): a play/pause chip with the position ([ActionChip]),
 * then the overflow's entries and the settings that the control row has no button for (subtitles
 * and the sleep timer marked while on), one row each (PlayerOptionsItemLambda kind 0). The first row takes [focus]; a chosen row
 * hands its key ("speed", "screenshot"... or "play_pause") to [callback].
 */
fun MediaPlayerContent(
    item: MediaItem, position: Long, preferences: AdvancedPlayerPreferences, playing: Boolean,
    callback: (Any) -> Unit, focus: ClosableResource, composer: Composer, changed: Int,
) {
    val restart = composer.startRestartGroup(1530417402)
    restart.callComposable {
        val rows = listOf(
            Pair("aspect", PlayerSheetOption("Aspect ratio: ${preferences.aspectRatio.label}", Icons.Filled.AspectRatio, false)),
            Pair("info", PlayerSheetOption("Info", Icons.Filled.Info, false)),
            Pair("share", PlayerSheetOption("Share", Icons.Filled.Share, false)),
            Pair("screenshot", PlayerSheetOption("Screenshot", Icons.Filled.Screenshot, false)),
            Pair("file_info", PlayerSheetOption("File info", Icons.Outlined.Description, false)),
            Pair("equalizer", PlayerSheetOption("Equalizer", Icons.Filled.Equalizer, false)),
            Pair("boost", PlayerSheetOption("Volume boost", Icons.AutoMirrored.Filled.VolumeUp, false)),
            Pair("rotation", PlayerSheetOption("Rotate", Icons.Filled.ScreenRotation, false)),
            Pair("mini", PlayerSheetOption("Picture in picture", Icons.Filled.PictureInPicture, false)),
            Pair("subtitle", PlayerSheetOption("Subtitles", Icons.Filled.Subtitles, preferences.subtitle.enabled)),
            Pair("audio", PlayerSheetOption("Audio track", Icons.Filled.Audiotrack, false)),
            Pair("sleep", PlayerSheetOption("Sleep timer", Icons.Filled.Bedtime, preferences.sleepTimerMinutes > 0)),
        )
        val options = ArrayList<Any?>(rows.map { it.second })
        val onRow: (Any?) -> Unit = { index -> callback(rows[index as Int].first) }
        Column(
            Modifier.background(Color(0xF015161B), RoundedCornerShape(14.dp)).padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(item.title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            ActionChip(if (playing) "Pause" else "Play", playing, app.compose.util.formatDuration(position), 0xFFE53935, { callback("play_pause") }, Modifier, androidx.compose.runtime.currentComposer, 0)
            val row = PlayerOptionsItemLambda(options, focus, onRow)
            @Suppress("UNCHECKED_CAST")
            LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(options.size, itemContent = row as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
        // The panel opens with its first row focused, once that row is laid out.
        LaunchedEffect(Unit) {
            repeat(20) {
                withFrameNanos { }
                if (runCatching { focus.requestFocus() }.isSuccess) return@LaunchedEffect
            }
        }
    }
    restart.endRestartGroup()?.updateScope(PlayerContentWrapper(item, position, preferences, playing, callback, focus, changed))
}

/**
 * A chip of the TV options panel: [label] and its [value] beside an icon, filled with [color] while
 * [selected]; a click runs [onClick]. Selected, it shows Pause, else Play.
 */
fun ActionChip(
    label: String, selected: Boolean, value: String, color: Long, onClick: () -> Unit, modifier: Modifier.Companion,
    composer: Composer, changed: Int,
) {
    val restart = composer.startRestartGroup(-1870331722)
    restart.callComposable {
        val tint = Color(color)
        Row(
            modifier.clickable(onClick = onClick)
                .background(if (selected) tint else Color.White.copy(alpha = 0.06f), RoundedCornerShape(18.dp))
                .border(1.dp, tint, RoundedCornerShape(18.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(if (selected) Icons.Filled.Pause else Icons.Filled.PlayArrow, null, Modifier.size(16.dp), tint = Color.White)
            Text(label, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(value, color = Color.White.copy(alpha = 0.75f), fontSize = 12.sp)
        }
    }
    restart.endRestartGroup()?.updateScope(PlayerContentWrapper(label, selected, value, color, onClick, modifier, changed))
}

/** A selectable chip's leading check (PlayerOptionsItemLambda kind 1). */
object SwitchableAction {
    @JvmField
    val checkedIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, null, Modifier.size(FilterChipDefaults.IconSize)) }
}

/** A TV option row's select key (kind 0) or click (kind 1): hands the row's [index] to [callback]. */
class IndexSelectAction(private val index: Int, private val kind: Int, private val callback: Function1<Any?, Unit>) : () -> Unit {
    override fun invoke() = callback(index)
}
