/*
 * Chooses one of seven button setups by variant. Every setup forwards the same onClick. They
 * differ in the button call (j1_2.l, j1_2.k or IconButton), in the content lambda, and for variant
 * 2 in a shape.
 */
package app.ui2

import L.j1_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.media.ui2.ColorTokens
import app.panels.PanelLambdas
import app.transfer.TextStyles
import lambdas.ComposableLambdas

private class IconLambda(
    @JvmField val variant: Int,
    @JvmField val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Variant values of 6 and above, as well as negative values, all fall through to the else
        // branch with the tertiary content.
        when (variant) {
            0 -> j1_2.l(
                onClick = onClick,
                content = ComposableLambdas.buttonContent
            )
            1 -> IconButton(
                onClick = onClick,
                content = PanelLambdas.iconButtonContent
            )
            // RoundedCornerShape with an Int argument takes a percent. Here each corner is 8% of
            // the shorter side, not 8dp.
            2 -> j1_2.k(
                onClick = onClick,
                shape = RoundedCornerShape(8),
                content = TextStyles.shapedButtonContent
            )
            3 -> IconButton(
                onClick = onClick,
                content = TextStyles.iconButtonContent
            )
            4 -> j1_2.l(
                onClick = onClick,
                content = ColorTokens.primaryButtonContent
            )
            5 -> j1_2.l(
                onClick = onClick,
                content = ColorTokens.secondaryButtonContent
            )
            else -> j1_2.l(
                onClick = onClick,
                content = ColorTokens.tertiaryButtonContent
            )
        }
    }
}
