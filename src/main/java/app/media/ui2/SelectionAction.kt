package app.media.ui2

import com.example.domain.model.MediaItem
import kotlin.jvm.internal.Lambda

/**
 * Click action on a media item; [actionType] selects how [stateHolder] is updated.
 */
class SelectionAction(
    val item: MediaItem,
    val stateHolder: O.a0_2,
    val actionType: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (actionType) {
            // stateHolder holds a different type for each actionType: the item for 0, the item id
            // for 1, and a Set of ids for 2.
            0 -> stateHolder.value = item

            1 -> {
                val id = item.id
                stateHolder.value = id
            }

            // Toggles the item's id in the selected set.
            2 -> stateHolder.value = if ((stateHolder.value as Set<*>).contains(item.id)) {
                j6.G_2.D(stateHolder.value as Set<*>, item.id)
            } else {
                j6.G_2.F(stateHolder.value as Set<*>, item.id)
            }

            else -> stateHolder.value = U0.d_2.f0(item)
        }
    }
}
