// The session block of androidx.compose.ui.platform's establishTextInputSession under the name
// SessionRequest: suspend PlatformTextInputSessionScope.() -> Nothing.
package app.util

import androidx.compose.ui.platform.PlatformTextInputSessionScope

typealias SessionRequest = suspend PlatformTextInputSessionScope.() -> Nothing
