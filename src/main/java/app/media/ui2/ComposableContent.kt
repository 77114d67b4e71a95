package app.media.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The button contents of StickerPanelLambda kind 0's row (its compiler-made composable singletons):
 * the leading button (ViewModelAction 15, always disabled there) and the trailing one that applies
 * the view model's action to the listed items. The row's caller and the labels it showed are not in
 * the tree, so the buttons carry no label.
 */
object ComposableContent {
    @JvmField
    val leadingButtonContent: @Composable RowScope.() -> Unit = {}

    @JvmField
    val trailingButtonContent: @Composable RowScope.() -> Unit = {}
}
