package app.telrovik.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import w.callComposable
import w.rawColor
import w.uncheckedCast

/** The TV section's shared frames. */
object TvBrowseScreens {
    /** Draws [content] in the colour [color] with the text style [style]. */
    @JvmStatic
    fun styledContent(color: Long, style: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) = composer.callComposable {
        CompositionLocalProvider(LocalContentColor provides rawColor(color), LocalTextStyle provides style) {
            content.uncheckedCast<(Composer, Int) -> Unit>().invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
