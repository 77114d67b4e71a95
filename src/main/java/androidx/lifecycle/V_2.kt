// androidx.lifecycle.ViewModelStoreOwner under its R8 name: c() = viewModelStore.
package androidx.lifecycle

typealias V_2 = ViewModelStoreOwner

fun ViewModelStoreOwner.c(): ViewModelStore = viewModelStore
