// Maps androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (R8 name O.x_2), the
// object rememberCoroutineScope remembers: w = its coroutineScope. The runtime declares the class
// internal, so Kotlin sees it as the RememberObserver it implements.
package O

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

typealias x_2 = RememberObserver

val RememberObserver.w: CoroutineScope get() = RuntimeAccess.coroutineScope(this)
