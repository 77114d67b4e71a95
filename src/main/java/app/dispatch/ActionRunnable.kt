/*
 * Tears down whatever object it was built around when a Compose disposable effect ends. The
 * integer kind, fixed at construction, picks both the cast applied to target and the teardown
 * steps. These steps include dismissing dialogs and disposing their compositions, detaching a
 * popup from its window, unregistering a launcher, cancelling back handles, resetting flags and
 * clearing references. If kind does not match the real type of target, the cast throws
 * ClassCastException, but only when dispose runs.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.activity.BackCallback
import app.activity.LauncherHolder
import app.util.MediaScanner as ContextLookup
import app.documents.ActiveDocumentState
import app.documents.DocumentItem
import app.documents.GlobalUiState
import app.events.CancelHandle
import app.files.ui.PresenterState
import app.files.ui.SelectionHandler
import app.layout.AttachedState
import app.layout.NodeHolder
import app.layout.PinnedItemHandle
import app.lifecycle.ManagedResource
import app.remote.MediaViewModel
import app.sheets.SheetDialog
import app.window.ComposeDialog
import app.window.PopupWindowLayout
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.CopyOnWriteArrayList

/** Disposal action on [target], chosen by [kind]. */
class ActionRunnable(
    private val target: Any?,
    private val kind: Int
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun dispose() {
        // Kinds 0 to 14 have their own branches, and any other value falls to the else branch,
        // which treats target as a PinnedItemHandle.
        when (kind) {
            0 -> (target as DisposeHandle).onDispose.invoke()
            1 -> (target as SelectionHandler).release()
            2 -> (target as ManagedResource).release()
            3 -> {
                // The cast is nullable, so a null target with kind 3 simply skips destroy.
                val ad = target as NativeAd?
                ad?.destroy()
            }
            4 -> {
                val presenter = target as PresenterState
                presenter.dismiss()
                // The presenter is dismissed first, and then its visibility state is cleared so
                // that observers also see it hidden.
                presenter.isVisible.value = false
            }
            5 -> {
                val dialog = target as SheetDialog
                dialog.dismiss()
                // The dialog is dismissed before its content composition is disposed.
                dialog.content.disposeComposition()
            }
            // clear the active document if it is this one
            6 -> {
                val id = (target as DocumentItem).id
                val current = GlobalUiState.documentState
                // The ids are compared, not the instances. For example, a target with id "a"
                // leaves an active document with id "b" untouched, so a newer selection survives.
                if (current.value.id == id) {
                    current.value = ActiveDocumentState()
                }
            }
            7 -> {
                val dialog = target as ComposeDialog
                dialog.dismiss()
                dialog.content.disposeComposition()
            }
            8 -> {
                val popup = target as PopupWindowLayout
                // The composition is disposed and the lifecycle owner is cleared before the view
                // is removed, and that removal is synchronous.
                popup.disposeComposition()
                popup.setViewTreeLifecycleOwner(null)
                popup.windowManager.removeViewImmediate(popup)
            }
            9 -> {
                val launcher = (target as LauncherHolder).launcher
                // A null launcher throws IllegalStateException; otherwise the launcher is
                // unregistered from its registry by its key.
                launcher?.let { it.registry.unregister(it.key) }
                    ?: throw IllegalStateException("Launcher has not been initialized")
            }
            // Iteration over a CopyOnWriteArrayList walks a snapshot, so a cancel that changes the
            // list during the loop does not throw ConcurrentModificationException.
            10 -> for (handle in (target as BackCallback).cancellables as CopyOnWriteArrayList<CancelHandle>) {
                handle.cancel()
            }
            11 -> (target as MediaViewModel).activeFlag.value = false
            12 -> {
                val activity: Activity? = ContextLookup.findActivity(target as Context)
                val view: View? = activity?.window?.decorView
                // If no activity or window is found, nothing is reset.
                if (view != null) {
                    view.systemUiVisibility = 0
                }
            }
            13 -> (target as NodeHolder).node = null
            14 -> (target as AttachedState).current = null
            else -> {
                val handle = target as PinnedItemHandle
                // The pin count is read once, before the loop. For example, a count of 3 means
                // release is called three times.
                repeat(handle.pinsCount.intValue) {
                    handle.release()
                }
            }
        }
    }
}
