// androidx.compose.foundation.text.TextFieldScrollerPosition under an invented name: OffsetAnimator(
// orientation, initial) is its constructor, as R8's copy of CoreTextField's rememberSaveable
// initializer calls it. The class is internal to the library, so the name is a function handing the
// new position on untyped.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition

fun OffsetAnimator(orientation: Orientation, initial: Float): Any = TextFieldScrollerPosition(orientation, initial)
