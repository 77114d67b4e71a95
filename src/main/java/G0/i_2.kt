// Maps androidx.compose.ui.semantics.SemanticsPropertyReceiver: n(key, value) = set(key, value).
package G0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias i_2 = SemanticsPropertyReceiver

/**
 * Forwards to the receiver's set, so the key's type parameter makes the value match the type that
 * key declares.
 */
fun <T> SemanticsPropertyReceiver.n(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
