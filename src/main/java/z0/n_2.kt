/*
 * Gives callers outside Compose UI the internal delegate of a DelegatingNode through K; the
 * suppressions at the top allow that read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.node.DelegatingNode: K = delegate (its first delegate).
package z0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

typealias n_2 = DelegatingNode

val DelegatingNode.K: Modifier.Node? get() = delegate
