package app.dispatch

import android.content.Context
import android.view.View

/**
 * Compose UI's accessibility delegate (AndroidComposeViewAccessibilityDelegateCompat, internal to
 * Compose UI) as its compiled lambdas (AccessibilityLambda) reach it: the host view that sends the
 * events, and the observer told when a scroll the delegate watches changes. The app names its side
 * here; what it does stays abstract.
 */
abstract class ViewAccessibilityBridge {
    abstract val view: AccessibilityHostView

    abstract val scrollObserver: (ScrollObservation) -> Unit
}

/** The host view: a View whose snapshot observer records the state reads of a block. */
abstract class AccessibilityHostView(context: Context) : View(context) {
    abstract val snapshotObserver: ReadObserver
}

/** Records the state reads of [block] for [scope]; [onChanged] hears when one of them changes. */
interface ReadObserver {
    fun <T> observeReads(scope: T, onChanged: (T) -> Unit, block: () -> Any?)
}

/** A scroll the delegate watches (ScrollObservationScope), among all it watches ([allScopes]). */
abstract class ScrollObservation {
    abstract val allScopes: List<ScrollObservation>
}
