// Maps compose-ui's WrappedComposition (file-private in Wrapper.android.kt, so held here as the public
// Composition it implements) under the invented name CompositionHost, with the members its two
// LaunchedEffect copies read: owner = its AndroidComposeView; owner.accessibilityUpdates = the view's
// composeAccessibilityDelegate and processEvents() its boundsUpdatesEventLoop; owner.semanticsUpdates =
// the view's contentCaptureManager and processBoundsUpdates() its boundsUpdatesEventLoop. The private
// owner and delegate are read by reflection, as app.snapshot.Snapshots reads the runtime's.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.dispatch

import androidx.compose.runtime.Composition
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

typealias CompositionHost = Composition

val Composition.owner: AndroidComposeView
    get() = javaClass.getDeclaredMethod("getOwner").apply { isAccessible = true }.invoke(this) as AndroidComposeView

val AndroidComposeView.accessibilityUpdates: AndroidComposeViewAccessibilityDelegateCompat
    get() = AndroidComposeView::class.java.getDeclaredField("composeAccessibilityDelegate")
        .apply { isAccessible = true }.get(this) as AndroidComposeViewAccessibilityDelegateCompat

suspend fun AndroidComposeViewAccessibilityDelegateCompat.processEvents() = boundsUpdatesEventLoop()

val AndroidComposeView.semanticsUpdates: AndroidContentCaptureManager get() = contentCaptureManager

suspend fun AndroidContentCaptureManager.processBoundsUpdates() = boundsUpdatesEventLoop()
