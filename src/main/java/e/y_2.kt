// androidx.activity.OnBackPressedDispatcher under its R8 name: a(owner, callback) = addCallback,
// d() = onBackPressed().
package e

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

typealias y_2 = OnBackPressedDispatcher

fun OnBackPressedDispatcher.a(owner: LifecycleOwner?, callback: OnBackPressedCallback) {
    if (owner == null) addCallback(callback) else addCallback(owner, callback)
}

fun OnBackPressedDispatcher.d() = onBackPressed()
