// An R8 lambda group of three-argument lambdas (R8 name D.H0_2), told apart by kind:
// 11 = AnimatedContent's layout of a child: measured as it is, placed at the z-index its ContentTransform
//      gives the target content;
// 12 = Crossfade's transitionSpec: the captured animation spec for every segment;
// 14 = the composed factory of windowInsetsPadding(insets);
// 15 = the modifier materializer of the old Layout API (modifierMaterializerOf): materializes the
//      captured modifier and sets it on the node.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D

import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints

class H0_2(private val captured: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        when (kind) {
            11 -> {
                val placeable = (second as Measurable).measure(third as Constraints)
                (first as MeasureScope).layout(placeable.width, placeable.height) {
                    placeable.place(0, 0, (captured as ContentTransform).targetContentZIndex)
                }
            }
            12 -> captured
            14 -> Modifier.windowInsetsPadding(captured as WindowInsets)
            15 -> {
                val composer = second as Composer
                val materialized = composer.materialize(captured as Modifier)
                composer.startReplaceableGroup(MATERIALIZER_GROUP)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                composer.endReplaceableGroup()
                Unit
            }
            else -> throw UnsupportedOperationException("D.H0_2 kind $kind is not joined")
        }

    private companion object {
        /** The group key SkippableUpdater.update starts. */
        const val MATERIALIZER_GROUP = 509942095
    }
}
