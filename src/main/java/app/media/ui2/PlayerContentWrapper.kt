/*
 * Stores arguments for one of two composables and calls it when invoked as a (Composer, Int)
 * lambda. The public constructors pick the target by fixing kind: the MediaItem one sets 0 for
 * PlayerScreenKt.MediaPlayerContent, the String one sets 1 for ActionChip. Fields are typed Any so
 * both shapes fit, and invoke casts them back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.media.ui.PlayerScreenKt
import app.player.AdvancedPlayerPreferences
import com.example.domain.model.MediaItem

/**
 * Source, state, callback and modifier change meaning with kind, so the casts in invoke only hold
 * for the kind the matching public constructor set.
 */
class PlayerContentWrapper private constructor(
    private val kind: Int,
    private val source: Any,
    private val state: Any,
    private val playing: Boolean,
    private val position: Long,
    private val callback: Any,
    private val modifier: Any,
    private val changed: Int
) : (Composer, Int) -> Unit {

    constructor(
        item: MediaItem,
        position: Long,
        preferences: AdvancedPlayerPreferences,
        playing: Boolean,
        callback: (Any) -> Unit,
        resource: ClosableResource,
        changed: Int
    ) : this(0, item, preferences, playing, position, callback, resource, changed)

    constructor(
        source: String,
        playing: Boolean,
        state: String,
        position: Long,
        callback: () -> Unit,
        modifier: Modifier.Companion,
        changed: Int
    ) : this(1, source, state, playing, position, callback, modifier, changed)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Both branches pass the stored flags with the lowest bit set, so 2 becomes 3.
                PlayerScreenKt.MediaPlayerContent(
                    source as MediaItem, position,
                    state as AdvancedPlayerPreferences, playing,
                    callback as (Any) -> Unit, modifier as ClosableResource, composer,
                    updateChangedFlags(this.changed or 1)
                )
            }
            else -> {
                ActionChip(
                    source as String, playing, state as String, position,
                    callback as () -> Unit, modifier as Modifier.Companion, composer,
                    updateChangedFlags(this.changed or 1)
                )
            }
        }
    }
}
