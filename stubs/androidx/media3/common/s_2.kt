// Stand-in for an R8 lambda group that landed in media3's package (s_2): variant 25 is Firebase
// Remote Config's continuation after its defaults are stored, which ends with an empty result.
package androidx.media3.common

import tasks.ResultContinuation
import tasks.Task

class s_2(private val variant: Int) : ResultContinuation {
    override fun onResult(result: Any?): Task = Task.completed(null)
}
