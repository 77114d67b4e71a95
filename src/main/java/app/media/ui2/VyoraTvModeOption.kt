/*
 * Holds one toggle option's label, icon, checked state and change callback.
 */
package app.media.ui2

import androidx.compose.ui.graphics.vector.ImageVector

internal data class VyoraTvModeOption(
    val label: String,
    val icon: ImageVector,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit
)
