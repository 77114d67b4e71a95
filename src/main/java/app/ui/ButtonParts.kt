// material3's ElevatedButton and OutlinedButton under the names the copied restart lambda
// (ComposeActionLambda kinds 0 and 1) calls them by, with its composer and changed flags:
// ButtonColorSet is ButtonColors, ButtonElevationSet ButtonElevation.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import w.callComposable
import w.uncheckedCast

/**
 * Wraps material3's ElevatedButton and OutlinedButton in plain functions that take the Composer
 * and flag Ints explicitly and run the library call inside composer.callComposable. The two
 * typealiases give ButtonColors and ButtonElevation second names with no conversion between them.
 */
typealias ButtonColorSet = ButtonColors

typealias ButtonElevationSet = ButtonElevation

/**
 * Every argument reaches the library positionally, so shape, colors and padding come only from the
 * caller, and no material3 default fills them in here.
 */
@Suppress("UNUSED_PARAMETER")
fun elevatedButton(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: ButtonElevation?,
    contentPadding: PaddingValues, content: Any, composer: Composer, changed: Int, defaults: Int,
) = composer.callComposable {
    // Passes null for the border and the interaction source; content arrives as Any and goes
    // through uncheckedCast to the RowScope lambda the button expects.
    ElevatedButton(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content.uncheckedCast<@Composable RowScope.() -> Unit>())
}

/**
 * This has the same layout as elevatedButton, but it takes a border in place of elevation and its
 * content is already typed.
 */
@Suppress("UNUSED_PARAMETER")
fun borderedButton(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, border: BorderStroke?,
    contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composer.callComposable {
    // Passes null for both elevation and the interaction source, so only the border, colors and
    // shape set how the outline looks.
    OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content)
}
