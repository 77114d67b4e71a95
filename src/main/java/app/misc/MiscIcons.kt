// Material icon getters (androidx.compose.material.icons): infoIcon = Icons.Filled.Info, and grainIcon =
// GrainKt's cached Icons.Filled.Grain vector (the private field its getter fills; read and written by
// reflection, as the copied getter body does).
package app.misc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

object MiscIcons {
    private val grainField = Class.forName("androidx.compose.material.icons.filled.GrainKt")
        .getDeclaredField("_grain").apply { isAccessible = true }

    @JvmStatic
    var grainIcon: ImageVector?
        get() = grainField.get(null) as ImageVector?
        set(value) = grainField.set(null, value)

    @JvmStatic
    fun infoIcon(): ImageVector = Icons.Filled.Info
}
