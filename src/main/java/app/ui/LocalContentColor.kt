// androidx.compose.material3.ContentColorKt under the name app.ui.LocalContentColor: key and a are
// its LocalContentColor (R8 name L.z0_2.a), current reads it.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

object LocalContentColor {
    @JvmField
    val key: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor

    @JvmField
    val a: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor

    val current: Color
        @Composable @ReadOnlyComposable get() = androidx.compose.material3.LocalContentColor.current
}
