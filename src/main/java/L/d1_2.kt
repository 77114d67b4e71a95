// androidx.compose.material3.MaterialThemeKt under its R8 name: MaterialTheme(colorScheme, shapes,
// typography, content); a null argument stands for the current theme's value.
package L

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import w.callComposable
import w.uncheckedCast

object d1_2 {
    @JvmStatic
    fun a(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any?, composer: Composer, changed: Int) {
        // content arrives untyped and is treated as the theme's composable body. It is cast once,
        // outside the block, and the block captures it.
        val body = content.uncheckedCast<@Composable () -> Unit>()
        composer.callComposable {
            // Each null argument falls back to the enclosing MaterialTheme's current value, read
            // inside the block. For example, a call with only colorScheme set swaps the colours
            // but keeps the surrounding shapes and typography.
            MaterialTheme(
                colorScheme ?: MaterialTheme.colorScheme,
                shapes ?: MaterialTheme.shapes,
                typography ?: MaterialTheme.typography,
                body,
            )
        }
    }
}
