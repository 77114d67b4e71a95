/*
 * Returns a ViewParent's own parent as a function value; null at the top.
 */
package app.view

import android.view.ViewParent

class ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(p1: ViewParent): ViewParent? = p1.parent

    companion object {
        val PARENT_GETTER = ViewParentGetter()
    }
}
