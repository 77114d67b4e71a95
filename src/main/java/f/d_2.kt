// The OnBackPressedCallback androidx.activity.compose's BackHandler remembers, under its R8 name: a = its
// isEnabled field (written without the change callback, which the caller runs itself), c = its
// enabledChangedCallback.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f

import androidx.activity.OnBackPressedCallback

typealias d_2 = OnBackPressedCallback

var OnBackPressedCallback.a: Boolean
    get() = isEnabled
    set(value) {
        OnBackPressedCallback::class.java.getDeclaredField("isEnabled").apply { isAccessible = true }.setBoolean(this, value)
    }

val OnBackPressedCallback.c: (() -> Unit)? get() = enabledChangedCallback
