/*
 * Renders one of five composables from a stored value, enabled flag, tint and callback, with the
 * integer kind choosing which. Every public constructor forwards to the private primary one, and
 * the constructors differ only in parameter order. invoke casts the stored value and callback to
 * the types the chosen branch expects. A kind that does not match the value and callback passed in
 * therefore fails with a ClassCastException when invoke runs.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dispatch.ActionReference
import app.documents.DocumentItem
import app.transfer.BraroMexSelectableFile
import app.documents.YourLibraryScreen
import app.documents2.DocumentProgressBar
import app.media.ui.twoPaneLayout
import app.share.actions.DispatchingLambda
import app.ui.error.ErrorState
import app.compose.util.CountBadge
import kotlin.jvm.internal.Lambda

class ComposableSwitchLambda private constructor(private val kind: Int, private val value: Any?, private val enabled: Boolean, private val tint: Color, private val callback: Function<*>, private val changedFlags: Int) : (Composer, Int) -> Unit {
  /**
   * Fixes kind at 3, so an instance built this way always renders twoPaneLayout with the path and
   * the folder dispatcher.
   */
  constructor(path: ActionReference, onAddFolder: DispatchingLambda, canAddFolder: Boolean, tint: Color, changedFlags: Int) : this(3, path, canAddFolder, tint, onAddFolder, changedFlags)
  /**
   * Takes tint before enabled, while the next constructor takes enabled before tint. Kind still
   * picks the branch: for example, kind 0 expects a DocumentItem value and a callback that accepts
   * that item.
   */
  constructor(value: Any?, tint: Color, enabled: Boolean, callback: Lambda<*>, changedFlags: Int, kind: Int) : this(kind, value, enabled, tint, callback, changedFlags)
  constructor(value: Any?, enabled: Boolean, tint: Color, callback: () -> Unit, changedFlags: Int, kind: Int) : this(kind, value, enabled, tint, callback, changedFlags)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
    // Bit 0 is always set on the flags handed to the chosen composable, whatever changed holds.
    val flags = changedFlags or 1
    // Kinds 0 to 3 map to fixed branches. Any other value falls through to YourLibraryScreen,
    // which needs a List value and a LibraryTypeCallback.
    when (kind) {
      0 -> DocumentProgressBar(value as DocumentItem, tint, enabled, callback as (DocumentItem) -> Unit, composer, flags)
      1 -> CountBadge.selectableFileRow(value as BraroMexSelectableFile, enabled, tint, callback as ErrorState, composer, flags)
      2 -> CountBadge.folderRow(value as String, enabled, tint, callback as () -> Unit, composer, flags)
      3 -> twoPaneLayout(value as ActionReference, callback as DispatchingLambda, enabled, tint, composer, flags)
      else -> YourLibraryScreen(value as List<*>, tint, enabled, callback as LibraryTypeCallback, composer, flags)
    }
  }
}
