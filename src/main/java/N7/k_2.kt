// kotlinx.coroutines.CancellableContinuation under its R8 name.
package N7

import kotlinx.coroutines.CancellableContinuation

typealias k_2<T> = CancellableContinuation<T>
