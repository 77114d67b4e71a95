/*
 * Builds the composable content for a CompositionHost in two layers chosen by kind. The outer
 * layer (any kind but 0) finds an inspection set tagged on the host view or its parent, and turns
 * on source and parameter recording when one is present. It then launches two remembered effects
 * that process the owner's semantics bounds and accessibility events. Finally it provides the set
 * around a kind 0 instance, which hands the owner and content to the composition locals provider.
 */
package app.dispatch

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt_2 as AndroidCompositionLocals_androidKt
import app.composable.ComposableBlock
import app.composable.ComposableBlocks
import kotlinx.coroutines.CoroutineScope as LaunchScope
import androidx.compose.runtime.Composer
import app.runtime.Composers
import app.runtime.Effects
import app.tooling.InspectionTables

class ComposeContentLambda(
    val node: CompositionHost,
    val content: ComposableBlock,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                // When the low two bits of the changed mask equal 2, no argument changed, so a
                // skippable composer skips the group; for example, changed 6 gives 6 and 3 = 2.
                if ((changed.toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    AndroidCompositionLocals_androidKt.a(
                        node.owner,
                        content,
                        composer,
                        0,
                    )
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val snapshot = node
                    val hostView: View = snapshot.owner
                    // The set is tagged on the view itself or on its parent
                    val tagged = hostView.getTag(2131361917)
                    // A tag of any other type is treated as absent.
                    var stateSet = tagged as? MutableSet<Any?>
                    val local: View = hostView
                    if (stateSet == null) {
                        val parent = local.parent as? View
                        val inherited = parent?.getTag(2131361917)
                        stateSet = inherited as? MutableSet<Any?>
                    }
                    if (stateSet != null) {
                        // The slot table is registered in the set, then the writer takes the
                        // source info and caller data of its table.
                        stateSet.add(composer.slotTable)
                        composer.collectParameterInfo = true
                        composer.sourceInfoEnabled = true
                        composer.slotTable.collectSourceInfo()
                        composer.insertTable.collectSourceInfo()
                        val group = composer.writer
                        val prev = group.table
                        group.sourceInfo = prev.sourceInfo
                        group.calledBy = prev.calledBy
                    }
                    val scope = composer.changed(snapshot)
                    // A new handler is made and remembered when the host changed or nothing was
                    // remembered yet; otherwise the stored one is reused.
                    var handler = composer.rememberedValue()
                    val inactive = Composers.empty
                    if (scope || handler === inactive) {
                        handler = SnapshotObserverCoroutine(snapshot)
                        composer.updateRememberedValue(handler)
                    }
                    Effects.launch(composer, local, handler as suspend (LaunchScope) -> Unit)
                    val layoutScope = composer.changed(snapshot)
                    var layoutHandler = composer.rememberedValue()
                    if (layoutScope || layoutHandler === inactive) {
                        layoutHandler = LayoutSuspendCoroutine(snapshot)
                        composer.updateRememberedValue(layoutHandler)
                    }
                    Effects.launch(composer, local, layoutHandler as suspend (LaunchScope) -> Unit)
                    // The set may be null here, in which case null is provided.
                    Effects.provide(
                        InspectionTables.local.provides(stateSet),
                        ComposableBlocks.remember(-1193460702, ComposeContentLambda(snapshot, content, 0), composer),
                        composer,
                        56,
                    )
                }
            }
        }
        return Unit
    }
}
