// androidx.compose.material3.Typography under its R8 name, with the fields its callers read (declaration
// order: j bodyLarge, m labelLarge).
package L

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias D3_2 = Typography

/** bodyLarge */
val Typography.j: TextStyle get() = bodyLarge

/** labelLarge */
val Typography.m: TextStyle get() = labelLarge
