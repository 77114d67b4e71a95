// androidx.compose.ui.Modifier.Companion (the empty Modifier) under an invented name; instance is the
// companion instance.
package uicore

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}
