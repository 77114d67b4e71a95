// kotlinx.coroutines.Job under its R8 name; getParent() is its parent.
package N7

import kotlinx.coroutines.Job

typealias e0_2 = Job

fun Job.getParent(): Job? = parent
