package app.media.ui2

import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem

/** An item's click on a state: kind 2 selects or unselects the item's id in a set; the other kinds hold the item in [state] (the item whose actions or card is open). */
class ItemStateAction(private val item: MediaItem, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        target.value = if (kind == 2) toggled(target.value as Set<*>, item.id) else item
    }
}

/** [ids] with [id] added, or taken out when it is there. */
internal fun toggled(ids: Set<*>, id: Any?): Set<Any?> = if (id in ids) ids - id else ids + id
