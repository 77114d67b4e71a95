// The OnBackPressedCallback that androidx.activity's OnBackPressedDispatcher.addCallback(owner, enabled,
// onBackPressed) builds, under its R8 name (R8 dropped enabled, always true): back runs onBackPressed
// with the callback.
package e

import androidx.activity.OnBackPressedCallback

class z_2(private val onBackPressed: Function1<*, *>) : OnBackPressedCallback(true) {
    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        (onBackPressed as (OnBackPressedCallback) -> Any?).invoke(this)
    }
}
