package app.capture

import androidx.collection.MutableIntObjectMap
import app.dispatch.CapturedNode
import app.dispatch.ComposeHostView
import app.dispatch.SemanticsSnapshot
import app.dispatch.SemanticsTable

/**
 * The content-capture side of the Compose host (the role of Compose UI's internal
 * AndroidContentCaptureManager), whose change checker R8 merged into TaskRunner as kind 13: when
 * capture is on, it sends the structure and property changes since the last pass, reports changed
 * texts and keeps a copy of the current nodes for the next pass.
 */
abstract class ContentCaptureBridge(@JvmField val view: ComposeHostView, @JvmField var previousRoot: SemanticsSnapshot) {
    @JvmField val previousNodes = MutableIntObjectMap<SemanticsSnapshot>()

    /** Set while a check is scheduled; kind 13 clears it after a pass with capture on. */
    @JvmField var checkPending = false

    abstract fun isEnabled(): Boolean

    abstract fun currentNodes(): SemanticsTable

    abstract fun dispatchStructureChanges(node: CapturedNode, previous: SemanticsSnapshot)

    abstract fun dispatchPropertyChanges(node: CapturedNode, previous: SemanticsSnapshot)

    abstract fun notifyTextChanged(id: Int, text: String)
}
