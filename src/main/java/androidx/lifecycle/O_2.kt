// androidx.lifecycle's view-tree owners under their R8 name: b/f = ViewTreeLifecycleOwner get/set,
// d/g = ViewTreeViewModelStoreOwner get/set.
package androidx.lifecycle

import android.view.View

object O_2 {
    @JvmStatic fun b(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic fun f(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic fun d(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic fun g(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)
}
