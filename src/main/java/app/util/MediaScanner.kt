package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Context helpers the screens call through this name. */
object MediaScanner {

    /** The activity the context is or wraps, or null when it wraps none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
