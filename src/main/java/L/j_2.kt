// androidx.compose.material3.AlertDialogKt under its R8 name: the dialog paddings (e DialogPadding,
// f IconPadding, g TitlePadding, h TextPadding, the values its static initializer sets) and
// AlertDialogContent (a), colours packed in Longs and the tonal elevation as a raw Dp value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialogContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import w.callComposable
import w.uncheckedCast
import w.rawColor

object j_2 {
    @JvmField val e: PaddingValues = PaddingValues(Dp(24f))
    @JvmField val f: PaddingValues = PaddingValues(bottom = Dp(16f))
    @JvmField val g: PaddingValues = PaddingValues(bottom = Dp(16f))
    @JvmField val h: PaddingValues = PaddingValues(bottom = Dp(24f))

    /**
     * AlertDialogContent(buttons, modifier, icon, title, text, shape, containerColor, tonalElevation,
     * buttonContentColor, iconContentColor, titleContentColor, textContentColor).
     */
    @JvmStatic
    fun a(
        buttons: Any?,
        modifier: Modifier?,
        icon: Any?,
        title: Any?,
        text: Any?,
        shape: Shape?,
        containerColor: Long,
        tonalElevation: Float,
        buttonContentColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        composer: Composer,
        changed: Int,
    ) {
        composer.callComposable {
            AlertDialogContent(
                buttons.uncheckedCast<@Composable () -> Unit>(),
                modifier ?: Modifier,
                icon.uncheckedCast<(@Composable () -> Unit)?>(),
                title.uncheckedCast<(@Composable () -> Unit)?>(),
                text.uncheckedCast<(@Composable () -> Unit)?>(),
                shape!!,
                rawColor(containerColor),
                Dp(tonalElevation),
                rawColor(buttonContentColor),
                rawColor(iconContentColor),
                rawColor(titleContentColor),
                rawColor(textContentColor),
            )
        }
    }
}
