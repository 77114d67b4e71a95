/*
 * A ViewGroup that holds layer views without measuring or laying them out: it measures to zero,
 * ignores layout requests, and hides its children from the child count except while drawing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.dispatch

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewLayer
import app.graphics.DrawCanvas
import app.graphics.NativeCanvases

open class OwnerViewGroup(context: Context) : ViewGroup(context) {
    var isDispatchingDraw = false

    init {
        setClipChildren(false)
        setTag(2131361912, true)
    }

    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.setMeasuredDimension(0, 0)
    }

    /**
     * Empty, so layout requests from children stop here instead of reaching ancestors.
     */
    final override fun requestLayout() {
    }

    public final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    // Children are drawn only while a layer is waiting to be drawn
    public override fun dispatchDraw(canvas: Canvas) {
        // The first invalidated child triggers one draw of all children, then the loop returns;
        // with none invalidated nothing is drawn.
        var childCount = super.getChildCount()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val isDirty = (child as ViewLayer).isInvalidated
            if (isDirty) {
                // The flag makes getChildCount report the real count during the superclass draw,
                // and the finally block clears it even if drawing throws.
                this.isDispatchingDraw = true
                try {
                    super.dispatchDraw(canvas)
                    return
                } finally {
                    this.isDispatchingDraw = false
                }
            }
        }
    }

    override fun getChildCount(): Int {
        if (this.isDispatchingDraw) {
            return super.getChildCount()
        }
        return 0
    }

    fun drawChildLayer(canvas: DrawCanvas, child: ViewLayer, drawingTime: Long) {
        super.drawChild(NativeCanvases.unwrap(canvas), child, drawingTime)
    }
}
