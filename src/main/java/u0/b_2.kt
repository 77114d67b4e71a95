// androidx.compose.ui.input.pointer.util.VelocityTracker under its R8 name (U6.h_2.n adds a pointer
// change to it).
package u0

import androidx.compose.ui.input.pointer.util.VelocityTracker

typealias b_2 = VelocityTracker
