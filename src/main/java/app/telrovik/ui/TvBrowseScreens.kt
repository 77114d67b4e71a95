package app.telrovik.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import w.callComposable
import w.rawColor
import w.uncheckedCast

/**
 * The TV section's shared frames; tvBrowseScreen is material3's text field decoration
 * (TextFieldDefaults.DecorationBox, the internal CommonDecorationBox R8 specialised without prefix,
 * suffix, supporting text and error) under an invented name, with the parameters in the order its
 * restart lambda (PairingSettingsContent) captured them.
 */
object TvBrowseScreens {
    /** Draws [content] in the colour [color] with the text style [style]. */
    @JvmStatic
    fun styledContent(color: Long, style: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) = composer.callComposable {
        CompositionLocalProvider(LocalContentColor provides rawColor(color), LocalTextStyle provides style) {
            content.uncheckedCast<(Composer, Int) -> Unit>().invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** Draws [content] in the colour [color] (ComposableUpdateScope kind 0, its restart lambda). */
    @JvmStatic
    fun colorSection(color: Long, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composer.restartWithUpdateScope(-1732385590, content, color, changed, 0) { ColorSection(color, content) }

    @JvmStatic
    fun tvBrowseScreen(
        value: String, innerTextField: Function2<*, *, *>, visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, singleLine: Boolean, enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, colors: androidx.compose.material3.TextFieldColors,
        container: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int,
    ) = composer.callComposable {
        androidx.compose.material3.TextFieldDefaults.DecorationBox(
            value, innerTextField.uncheckedCast(), enabled, singleLine, visualTransformation, interactionSource, false,
            label.uncheckedCast(), placeholder.uncheckedCast(), leadingIcon.uncheckedCast(), trailingIcon.uncheckedCast(),
            null, null, null, androidx.compose.material3.TextFieldDefaults.shape, colors, contentPadding, container.uncheckedCast(),
        )
    }
}
