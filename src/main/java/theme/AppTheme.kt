package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import w.callComposable
import w.uncheckedCast

/**
 * The app's Material theme: "Light" picks the light colour scheme, any other name (the stored default
 * is "Dark") the dark one; the content runs inside it.
 */
object AppTheme {
    @JvmStatic
    fun render(themeName: String, content: Any?, composer: Composer, changed: Int) {
        val body = content.uncheckedCast<@Composable () -> Unit>()
        composer.callComposable {
            MaterialTheme(
                colorScheme = if (themeName == "Light") lightColorScheme() else darkColorScheme(),
                content = body,
            )
        }
    }
}
