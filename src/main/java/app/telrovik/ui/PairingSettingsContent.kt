/*
 * Replays one call to TvBrowseScreens.tvBrowseScreen with the arguments captured at construction,
 * using the Composer received as p1; the int in p2 is cast but not otherwise read.
 */
package app.telrovik.ui

import app.compose.Composer
import app.compose.ComposerUtils
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.compose.lambda.ComposableLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.TextFieldColors
import kotlin.jvm.internal.Lambda

class PairingSettingsContent(
    val subtitle: String,
    val trailing: Function2<*, *, *>,
    val footer: VisualTransformation,
    val showDivider: ComposableLambda,
    val enabled: ComposableLambda,
    val colors: ComposableLambda,
    val typography: ComposableLambda,
    val shape: Boolean,
    val content: Boolean,
    val interactionState: MutableInteractionSource,
    val changedFlags: PaddingValues,
    val changedFlags2: TextFieldColors,
    val title: ComposableLambda,
    val onBack: Int,
    val scrollState: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // onBack and scrollState are Int flag words here: onBack gets its lowest bit set before
        // updateChangedFlags, so 8 becomes 9, while scrollState is converted as it stands.
        val changed2 = ComposerUtils.updateChangedFlags(this.onBack or 1)
        val changed3 = ComposerUtils.updateChangedFlags(this.scrollState)
        // The other thirteen properties go in the order they are declared, followed by the
        // composer and the two converted flag words; changing that order would shift arguments
        // onto the wrong parameters.
        TvBrowseScreens.tvBrowseScreen(
            subtitle,
            trailing,
            footer,
            showDivider,
            enabled,
            colors,
            typography,
            shape,
            content,
            interactionState,
            changedFlags,
            changedFlags2,
            title,
            composer,
            changed2,
            changed3
        )
        return Unit
    }
}
