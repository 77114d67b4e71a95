/*
 * Captures all arguments of one CountBadge.playerScreen call together with three change-flag
 * words, and replays that call when the Compose runtime invokes it with a composer. The file-level
 * Suppress lets this code reach updateChangedFlags, which the runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.transfer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.callbacks.SharedCallback
import app.compose.util.CountBadge
import app.theme.ThemeSpec

// Restart lambda that calls the player screen again with the arguments it captured.
class PlayerScreen(
    val items: List<*>,
    val queue: List<*>,
    val playerState: ItemKind,
    val tracks: List<*>,
    val selectedIds: Set<*>,
    val actions: List<*>,
    val title: String,
    val controls: PlayerControls,
    val isShuffled: Boolean,
    val repeatMode: RepeatMode,
    val isPlaying: Boolean,
    val isLoading: Boolean,
    val subtitle: String,
    val durationMs: Long,
    val onPlay: Function1<*, *>,
    val onPause: Function1<*, *>,
    val onSkip: Function1<*, *>,
    val onDismiss: Function0<*>,
    val onSeek: Function1<*, *>,
    val theme: ThemeSpec,
    val palette: SharedCallback,
    val onShuffle: Function1<*, *>,
    val navigator: Navigator,
    val onBack: Function0<*>,
    val layoutSpec: LayoutSpec,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The p2 argument from the runtime is ignored; the flags come only from the captured changed,
     * changed1 and changed2 values.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first flag word has its lowest bit set before being normalized; the other two
        // are normalized exactly as captured.
        val flags = updateChangedFlags(changed or 1)
        val flags1 = updateChangedFlags(changed1)
        val flags2 = updateChangedFlags(changed2)
        // The captured fields go out in declaration order, followed by the composer and the three
        // flag words, so this order must match playerScreen's parameters.
        CountBadge.playerScreen(
            items,
            queue,
            playerState,
            tracks,
            selectedIds,
            actions,
            title,
            controls,
            isShuffled,
            repeatMode,
            isPlaying,
            isLoading,
            subtitle,
            durationMs,
            onPlay,
            onPause,
            onSkip,
            onDismiss,
            onSeek,
            theme,
            palette,
            onShuffle,
            navigator,
            onBack,
            layoutSpec,
            p1,
            flags,
            flags1,
            flags2
        )
    }
}
