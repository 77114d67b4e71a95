package main

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.MainActivity
import results.ResultCallback
import tasks.FailureListener

/**
 * MainActivity's callbacks around the in-app update, told apart by kind:
 * 0 = the update flow's activity result (a flow the user left unfinished lets Update Now start it
 * again), 20 = the update information, handed to the function in [target], 21 = the update check
 * failed, which is only logged.
 */
class MainActivityCallback(private val target: Any?, private val kind: Int) :
    ActivityResultCallback<Any?>, ResultCallback, FailureListener {

    override fun onActivityResult(result: Any?) {
        val activity = target as MainActivity
        if ((result as ActivityResult).resultCode != Activity.RESULT_OK) {
            activity.appUpdateRequested = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun onFailure(exception: Exception) {
        Log.w("LumentaUpdate", "Play Store update check unavailable", exception)
    }
}
