package app.main

import results.ResultCallback

/**
 * Hands a task's result to a one-argument callback. kind is the constructor's variant number;
 * the update check passes 19.
 */
class CallbackAdapter(val callback: (Any?) -> Any?, val kind: Int) : ResultCallback {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
