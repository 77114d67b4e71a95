/*
 * Wraps material3's Card and Scaffold in plain functions that take the Composer and flag Ints
 * explicitly and run the library call inside composer.callComposable. Slot contents arrive as
 * ComposableLambda and are cast to the function type each slot expects. The FAB position arrives
 * as a raw Int. The file-level suppression lets the code reach material3's non-public members,
 * such as FabPosition's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// material3's Card and Scaffold layout under the names the copied restart lambdas
// (ComposeWrapperLambda) call them by, with their composer and changed flags: SurfaceColorSet is
// CardColors, ElevationLevels CardElevation; screenLayout lays out the scaffold's slots (the FAB's
// position as its raw value).
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import w.callComposable

/**
 * This is only a second name for CardColors, so a value of either type passes to Card unchanged.
 */
typealias SurfaceColorSet = CardColors

typealias ElevationLevels = CardElevation

/**
 * The Card parameters are positional and have no defaults here, so callers supply shape, colors,
 * elevation and a nullable border themselves.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun cardContainer(
    modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation, border: BorderStroke?, content: ComposableLambda,
    composer: Composer, changed: Int, defaults: Int,
) = composer.callComposable {
    // The cast is unchecked, so content must really be a composable lambda with a ColumnScope
    // receiver, because Card calls it inside its column.
    Card(modifier, shape, colors, elevation, border, content as @Composable ColumnScope.() -> Unit)
}

/**
 * fabPosition is the raw Int behind a FabPosition. The parameters not passed below, such as
 * modifier and the container colors, keep Scaffold's defaults.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun screenLayout(
    fabPosition: Int, topBar: ComposableLambda, content: ComposableLambda, snackbar: ComposableLambda, fab: ComposableLambda,
    contentWindowInsets: WindowInsets, bottomBar: ComposableLambda, composer: Composer, changed: Int,
) = composer.callComposable {
    // Each slot lambda is cast to its own shape. Only content takes PaddingValues, and it should
    // apply that padding to stay clear of the top and bottom bars.
    Scaffold(
        topBar = topBar as @Composable () -> Unit,
        bottomBar = bottomBar as @Composable () -> Unit,
        snackbarHost = snackbar as @Composable () -> Unit,
        floatingActionButton = fab as @Composable () -> Unit,
        floatingActionButtonPosition = FabPosition(fabPosition),
        contentWindowInsets = contentWindowInsets,
        content = content as @Composable (PaddingValues) -> Unit,
    )
}
