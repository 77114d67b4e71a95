// Maps androidx.compose.runtime.collection.ScatterSetWrapper (internal to the runtime; R8 name Q.f_2):
// w = the ScatterSet it wraps (whose fields f0/e_2.kt maps).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Q

import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.ScatterSetWrapper

typealias f_2 = ScatterSetWrapper<*>

val ScatterSetWrapper<*>.w: ScatterSet<*> get() = this.set
