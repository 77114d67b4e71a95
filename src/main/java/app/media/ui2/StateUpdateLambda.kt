package app.media.ui2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** The TV connecting card's Cancel (kind 1): the card's flag is cleared. */
class StateUpdateLambda(private val state: MutableState<*>, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
