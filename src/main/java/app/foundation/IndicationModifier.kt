@file:Suppress("DEPRECATION_ERROR")
// androidx.compose.foundation.IndicationModifier (private to foundation's Indication.kt: what the
// deprecated Modifier.indication composes for an Indication that is no IndicationNodeFactory), written
// here as the plain DrawModifier it is: it draws the content through its IndicationInstance.
// rememberUpdatedInstance(interactionSource, composer) is Indication.rememberUpdatedInstance called with
// the caller's Composer.
package app.foundation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import w.callComposable

class IndicationModifier(val indicationInstance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(indicationInstance) { drawIndication() }
    }
}

fun Indication.rememberUpdatedInstance(interactionSource: InteractionSource, composer: Composer): IndicationInstance =
    composer.callComposable { rememberUpdatedInstance(interactionSource) }
