// androidx.compose.material3's private ChipContent under an invented name (app.ui.ComposeLambdaCapture
// is its restart lambda): StyledContent(label, labelTextStyle, labelColor, leadingIcon, leadingIconColor,
// trailingIconColor, minHeight, paddingValues) as L.n0_2.e reaches it; colours packed.
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object StyledContents {
    @JvmStatic
    fun StyledContent(
        label: Function2<*, *, *>?,
        labelTextStyle: TextStyle?,
        labelColor: Long,
        leadingIcon: Function2<*, *, *>?,
        leadingIconColor: Long,
        trailingIconColor: Long,
        minHeight: Float,
        paddingValues: PaddingValues?,
        composer: Composer,
        changed: Int,
    ) = L.n0_2.e(label, labelTextStyle, labelColor, leadingIcon, leadingIconColor, trailingIconColor, minHeight, paddingValues, composer, changed)
}
