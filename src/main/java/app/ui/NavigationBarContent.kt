// material3's NavigationBar under the name its restart lambda (RenderContentLambda) calls: the
// colours packed, the tonal elevation a raw Dp and the Composer passed by hand.
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import w.callComposable
import w.rawColor
import w.uncheckedCast

fun renderContent(
    modifier: Modifier, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets,
    content: ComposableLambda, composer: Composer, changed: Int,
) = composer.callComposable {
    NavigationBar(modifier, rawColor(containerColor), rawColor(contentColor), Dp(tonalElevation), windowInsets,
        content.uncheckedCast<@Composable RowScope.() -> Unit>())
}
