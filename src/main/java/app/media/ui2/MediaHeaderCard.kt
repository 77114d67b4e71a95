/*
 * Stores every argument of one AmbientScreens.MediaSection call, plus four flag words, and replays
 * that call when it is invoked as a (Composer, Int) -> Unit function, the shape Compose uses for
 * restart callbacks. The file-level suppression gives access to updateChangedFlags, which the
 * runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.remote.SessionEventHandler

/**
 * Recompose callback that re-runs [AmbientScreens.MediaSection] with the captured arguments.
 */
internal class MediaHeaderCard(
    private val sourceName: String,
    private val sourceItems: List<*>,
    private val subtitle: String,
    private val iconRes: Int,
    private val titleBuilder: Function5<*, *, *, *, *, *>,
    private val label: String,
    private val weight: Float,
    private val spacing: Float,
    private val caption: String,
    private val dialogState: SessionEventHandler,
    private val pageState: ControlsCallbacks,
    private val colorBuilder: Function1<*, *>,
    private val onPrimary: Function1<*, *>,
    private val onSecondary: Function1<*, *>,
    private val onTertiary: Function1<*, *>,
    private val onRetry: Function1<*, *>,
    private val enabled: Boolean,
    private val tag: String,
    private val content: Function2<*, *, *>,
    private val expanded: Boolean,
    private val keys: Set<*>,
    private val onDismiss: Function1<*, *>,
    private val modifierBuilder: Function1<*, *>,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int,
    private val flagsD: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming Int is ignored. Only the flag words captured at construction drive this call.
     */
    override fun invoke(composer: Composer, value: Int) {
        // Bit 0 is OR-ed into the first flag word, so MediaSection is forced to run its body
        // instead of skipping. The second and third words go through updateChangedFlags
        // unmodified, and flagsD is passed as stored.
        AmbientScreens.MediaSection(
            sourceName,
            sourceItems,
            subtitle,
            iconRes,
            titleBuilder,
            label,
            weight,
            spacing,
            caption,
            dialogState,
            pageState,
            colorBuilder,
            onPrimary,
            onSecondary,
            onTertiary,
            onRetry,
            enabled,
            tag,
            content,
            expanded,
            keys,
            onDismiss,
            modifierBuilder,
            composer,
            updateChangedFlags(flagsA or 1),
            updateChangedFlags(flagsB),
            updateChangedFlags(flagsC),
            flagsD
        )
    }
}
