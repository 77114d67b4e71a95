package screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Content singletons of SwitchingLambda kind 24's card. The first commit does not hold the card's
 * content; until its screen is written it has none.
 */
object ScreenComposables {
    @JvmField
    val cardContent: W.b_2 = W.b_2(-1, @Composable { _: ColumnScope -> }, false)
}
