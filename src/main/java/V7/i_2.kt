// kotlinx.coroutines.sync.Semaphore under its R8 name; b is release().
package V7

import kotlinx.coroutines.sync.Semaphore

typealias i_2 = Semaphore

fun Semaphore.b() = release()
