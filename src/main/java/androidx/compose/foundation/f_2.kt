// androidx.compose.foundation.IndicationKt under its R8 name.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

/**
 * A static wrapper over Modifier.indication that passes interactionSource and a possibly null
 * indication through unchanged and returns the chained modifier.
 */
object f_2 {
    /** indication(interactionSource, indication). */
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}
