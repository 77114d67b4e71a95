// Maps androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (R8 name O.x_2), the
// object rememberCoroutineScope remembers: w = its coroutineScope. The runtime marks the class
// internal (public on the JVM), so callers see it as the RememberObserver it implements and only
// this file reaches past the Kotlin visibility check.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package O

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

typealias x_2 = RememberObserver

val RememberObserver.w: CoroutineScope get() = (this as CompositionScopedCoroutineScopeCanceller).coroutineScope
