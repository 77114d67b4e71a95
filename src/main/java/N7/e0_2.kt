// kotlinx.coroutines.Job under its R8 name; getParent() is its parent, J(handler) = invokeOnCompletion.
package N7

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

typealias e0_2 = Job

fun Job.getParent(): Job? = parent

fun Job.J(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
