// androidx.compose.foundation.gestures.Orientation under an invented name (the orientation a text
// field's scroller position is made with).
package app.animation

import androidx.compose.foundation.gestures.Orientation

typealias AnimationTarget = Orientation
