// Maps androidx.compose.ui.node.MutableVectorWithMutationTracking (R8 name Q.a_2): w = its vector.
// The library marks it internal (public on the JVM), so the Kotlin visibility check is suppressed here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Q

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.MutableVectorWithMutationTracking

typealias a_2 = MutableVectorWithMutationTracking<*>

val <T> MutableVectorWithMutationTracking<T>.w: MutableVector<T> get() = vector
