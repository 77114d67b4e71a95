package app.dispatch

import android.view.MotionEvent

/**
 * The Compose host view as TaskRunner kinds 0, 1 and 13 reach it: the role of Compose UI's
 * AndroidComposeView, whose runnables R8 merged into TaskRunner. That class is internal to Compose
 * UI, so the app names its side here; what it does stays abstract.
 */
abstract class ComposeHostView {
    /** Set while a hover-exit event waits to be sent; kind 0 clears it before sending. */
    @JvmField var hoverExitPending = false

    /** The last hover event seen, which kind 0 sends as the hover exit. */
    @JvmField var lastHoverEvent: MotionEvent? = null

    abstract fun sendHoverExit(event: MotionEvent)

    abstract fun measureAndLayout(sendPointerUpdate: Boolean)

    abstract val semanticsOwner: SemanticsRoot

    /** Runs a platform text input session on this view (TextInputSessions.runTextInputSession). */
    abstract suspend fun textInputSession(session: app.util.SessionRequest): Nothing
}

/** Gives the root of the current semantics tree. */
interface SemanticsRoot {
    fun rootNode(): CapturedNode
}
