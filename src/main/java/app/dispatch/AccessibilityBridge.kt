package app.dispatch

/**
 * The accessibility side of the Compose host (the role of Compose UI's internal
 * AndroidComposeViewAccessibilityDelegateCompat): kind 1 of TaskRunner lays the view out, then
 * checks the semantics tree for changes and clears the scheduled flag.
 */
abstract class AccessibilityBridge(@JvmField val view: ComposeHostView) {
    @JvmField var semanticsCheckScheduled = false

    abstract fun checkForSemanticsChanges()
}
