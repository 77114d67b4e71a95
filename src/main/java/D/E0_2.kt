// androidx.compose.foundation.text.TextFieldScrollerPosition under its R8 name: a = its offset state,
// b = its maximum state (private delegates there, read by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package D

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.MutableFloatState

typealias E0_2 = TextFieldScrollerPosition

val TextFieldScrollerPosition.a: MutableFloatState get() = floatState(this, "offset\$delegate")

val TextFieldScrollerPosition.b: MutableFloatState get() = floatState(this, "maximum\$delegate")

private fun floatState(position: TextFieldScrollerPosition, name: String): MutableFloatState =
    TextFieldScrollerPosition::class.java.getDeclaredField(name).let {
        it.isAccessible = true
        it.get(position) as MutableFloatState
    }
