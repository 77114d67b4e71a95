// Maps androidx.compose.ui.semantics.SemanticsModifierKt: a(modifier, mergeDescendants, properties) = semantics.
package G0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object k_2 {
    /**
     * JvmStatic lets Java call a as a static method; a only forwards to Modifier.semantics, which
     * chains the semantics onto modifier with mergeDescendants and properties.
     */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
