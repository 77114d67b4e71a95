// Stand-in for the Play services Tasks API under the names the app uses: Task (see y4.p_2),
// FailureListener = OnFailureListener, ResultContinuation = SuccessContinuation,
// TaskContinuation = Continuation.
package tasks

typealias Task = y4.p_2

interface FailureListener {
    fun onFailure(exception: Exception)
}

interface ResultContinuation {
    fun onResult(result: Any?): Task
}

interface TaskContinuation {
    fun continueFrom(task: Task): Any?
}
