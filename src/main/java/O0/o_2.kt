// compose-ui's input connection wrapper (androidx.compose.ui.text.input.NullableInputConnectionWrapperApi21,
// private to the library) under its R8 name: b = its delegate, a(delegate) = closeDelegate. Written from
// its callers.
package O0

import android.view.inputmethod.InputConnection

interface o_2 {
    var b: InputConnection?

    fun a(delegate: InputConnection)
}
