/*
 * Pairs an ImageVector with an integer of configuration flags.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
