// kotlinx.coroutines context keys under their R8 name (merged companions): w is
// CoroutineExceptionHandler.Key, x is Job.Key.
package N7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

object z_2 {
    @JvmField val w: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler.Key

    @JvmField val x: CoroutineContext.Key<Job> = Job.Key
}
