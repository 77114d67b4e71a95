// Maps androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers; internal to the runtime, so held as the RememberObserver it implements, as O.x_2) under the
// invented name ScopeHolder: coroutineScope (O.x_2's w).
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import O.w

typealias ScopeHolder = RememberObserver

val RememberObserver.coroutineScope: CoroutineScope get() = w
