/*
 * A no-argument action that runs one of four effects chosen by type. Type 0 calls C on an f.h_2
 * target with an array holding the PDF MIME type when value is false. Type 1 writes value into an
 * f.d_2 and notifies its callback. Type 2 runs a callback when value is false. Any other type
 * sends !value to a SessionEventHandler.
 */
package app.ui2

import app.remote.SessionEventHandler
import f.*

/**
 * Generic action for file picker launches and property updates.
 */
class FilePickerLaunchAction(
    private val target: Any?,
    private val value: Boolean,
    private val type: Int
) : Function0<Unit> {

    // Takes value first and otherwise stores the same three fields as the primary constructor.
    constructor(value: Boolean, target: Any?, type: Int) : this(target, value, type)

    override fun invoke() {
        when (type) {
            0 -> {
                if (!value) {
                    val pickerTarget = target as f.h_2
                    pickerTarget.C(arrayOf("application/pdf"))
                }
            }
            1 -> {
                val formTarget = target as f.d_2
                // The field is written before the callback c runs, so the callback observes the
                // new value.
                formTarget.a = value
                val onChanged = formTarget.c
                // A null c skips the notification, but the write above still takes effect.
                if (onChanged != null) {
                    (onChanged as Function0<*>).invoke()
                }
            }
            2 -> {
                if (!value) {
                    (target as Function0<*>).invoke()
                }
            }
            else -> {
                (target as SessionEventHandler).invoke(!value)
            }
        }
    }
}
