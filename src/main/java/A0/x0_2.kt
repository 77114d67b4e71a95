// androidx.compose.ui.platform.UriHandler under its R8 name.
package A0

import androidx.compose.ui.platform.UriHandler

typealias x0_2 = UriHandler
