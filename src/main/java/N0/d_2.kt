// Maps androidx.compose.ui.text.font.FontFamily.Resolver.
package N0

import androidx.compose.ui.text.font.FontFamily

/**
 * Short alias for the Compose font family resolver interface.
 */
typealias d_2 = FontFamily.Resolver
