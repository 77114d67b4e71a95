@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.core.view.ViewCompat.UnhandledKeyEventManager (package-private in androidx.core; its
// copy here only runs below API 28): a = mViewsContainingListeners, b = mCapturedKeys,
// c = mLastDispatchedPreViewKeyEvent (on the manager the copy holds as nullable); w_2() = its constructor.
package k1

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference
import java.util.WeakHashMap

typealias w_2 = ViewCompat.UnhandledKeyEventManager

var ViewCompat.UnhandledKeyEventManager?.a: WeakHashMap<View, Boolean>?
    get() = this!!.mViewsContainingListeners
    set(value) {
        this!!.mViewsContainingListeners = value
    }

var ViewCompat.UnhandledKeyEventManager?.b: SparseArray<WeakReference<View>>?
    get() = this!!.mCapturedKeys
    set(value) {
        this!!.mCapturedKeys = value
    }

var ViewCompat.UnhandledKeyEventManager?.c: WeakReference<KeyEvent>?
    get() = this!!.mLastDispatchedPreViewKeyEvent
    set(value) {
        this!!.mLastDispatchedPreViewKeyEvent = value
    }

/** The manager's constructor (package-private in androidx.core), reached by reflection. */
fun w_2(vararg none: Unit): ViewCompat.UnhandledKeyEventManager =
    ViewCompat.UnhandledKeyEventManager::class.java.getDeclaredConstructor().let {
        it.isAccessible = true
        it.newInstance()
    }

// The captured-keys array as the copy reads it, once it has made sure one is set.
fun <E> SparseArray<E>?.indexOfKey(key: Int): Int = this!!.indexOfKey(key)

fun <E> SparseArray<E>?.valueAt(index: Int): E = this!!.valueAt(index)

fun <E> SparseArray<E>?.removeAt(index: Int) = this!!.removeAt(index)

operator fun <E> SparseArray<E>?.get(key: Int): E? = this!!.get(key)
