package app.screens

import android.content.Context
import android.widget.Toast
import kotlin.jvm.internal.Lambda

/**
 * Told when a setting was stored (kind 5: the slideshow delay); a failure is reported in a toast.
 */
class SettingCallback(private val context: Context, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? {
        if (saved == false) {
            Toast.makeText(context, "Could not save the setting", Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
