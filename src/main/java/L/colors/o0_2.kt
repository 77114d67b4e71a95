// androidx.compose.material3.ColorScheme (L.o0_2) fields under their R8 names, read as Color, for the
// callers written against the real Color type (L.o0_2.kt reads the same fields as packed Longs).
package L.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** primary */
val ColorScheme.a: Color get() = primary

/** onPrimaryContainer */
val ColorScheme.d: Color get() = onPrimaryContainer

/** surface */
val ColorScheme.p: Color get() = surface

/** onSurface */
val ColorScheme.q: Color get() = onSurface

/** error */
val ColorScheme.w: Color get() = error

/** surfaceContainerLow */
val ColorScheme.I: Color get() = surfaceContainerLow
