// Maps androidx.compose.runtime.collection.ScatterSetWrapper (R8 name Q.f_2): w = the wrapped
// ScatterSet. The runtime marks it internal (public on the JVM), so the Kotlin visibility check is
// suppressed here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Q

import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.ScatterSetWrapper

typealias f_2 = ScatterSetWrapper<*>

val ScatterSetWrapper<*>.w: ScatterSet<*> get() = this.set
