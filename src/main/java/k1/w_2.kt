@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.core.view.ViewCompat.UnhandledKeyEventManager (package-private in androidx.core; its
// copy here only runs below API 28): a = mViewsContainingListeners, b = mCapturedKeys,
// c = mLastDispatchedPreViewKeyEvent.
package k1

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference
import java.util.WeakHashMap

typealias w_2 = ViewCompat.UnhandledKeyEventManager

var ViewCompat.UnhandledKeyEventManager.a: WeakHashMap<View, Boolean>?
    get() = mViewsContainingListeners
    set(value) {
        mViewsContainingListeners = value
    }

var ViewCompat.UnhandledKeyEventManager.b: SparseArray<WeakReference<View>>?
    get() = mCapturedKeys
    set(value) {
        mCapturedKeys = value
    }

var ViewCompat.UnhandledKeyEventManager.c: WeakReference<KeyEvent>?
    get() = mLastDispatchedPreViewKeyEvent
    set(value) {
        mLastDispatchedPreViewKeyEvent = value
    }
