// Maps androidx.compose.ui.layout.Placeable.
package x0

import androidx.compose.ui.layout.Placeable

/**
 * Extensions w and x read the measured width and height, in pixels.
 */
typealias S_2 = Placeable

/** width */
val Placeable.w: Int get() = width

/** height */
val Placeable.x: Int get() = height
