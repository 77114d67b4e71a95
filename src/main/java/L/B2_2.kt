// androidx.compose.material3.ScaffoldKt under its R8 name: Scaffold(modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
// contentWindowInsets, content), colours packed in Longs; bit i of the last Int marks parameter i as left out.
package L

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast
import w.isDefault
import w.rawColor

/**
 * Forwards to material3's Scaffold and works out every left-out parameter before the call, so
 * Scaffold itself never sees a null slot, modifier or insets.
 */
object B2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // A shared empty slot that stands in for any of topBar, bottomBar, snackbarHost or
        // floatingActionButton when its mask bit is set or it arrives as null.
        val none: @Composable () -> Unit = {}
        composer.callComposable {
            // The container colour is worked out first because the default content colour (bit 7)
            // is derived from it: with bits 6 and 7 both set, the theme's background goes in and
            // contentColorFor(background) comes out.
            val usedContainer = if (mask.isDefault(6)) MaterialTheme.colorScheme.background else rawColor(containerColor)
            // Argument i reads mask bit i. For example, mask 96 (bits 5 and 6) gives
            // FabPosition.End and the background colour, while the other arguments pass as given;
            // content has no mask check and is always cast as passed.
            Scaffold(
                if (mask.isDefault(0) || modifier == null) Modifier else modifier,
                if (mask.isDefault(1) || topBar == null) none else topBar.uncheckedCast<@Composable () -> Unit>(),
                if (mask.isDefault(2) || bottomBar == null) none else bottomBar.uncheckedCast<@Composable () -> Unit>(),
                if (mask.isDefault(3) || snackbarHost == null) none else snackbarHost.uncheckedCast<@Composable () -> Unit>(),
                if (mask.isDefault(4) || floatingActionButton == null) none else floatingActionButton.uncheckedCast<@Composable () -> Unit>(),
                if (mask.isDefault(5)) FabPosition.End else fabPosition(floatingActionButtonPosition),
                usedContainer,
                if (mask.isDefault(7)) contentColorFor(usedContainer) else rawColor(contentColor),
                if (mask.isDefault(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                content.uncheckedCast<@Composable (PaddingValues) -> Unit>(),
            )
        }
    }

    /** FabPosition from its Int value: 0 Start, 1 Center, 2 End, 3 EndOverlay. */
    private fun fabPosition(value: Int): FabPosition = when (value) {
        // Any value the when does not list, 2 or anything outside 0 to 3, falls through to End; so
        // 2 and 7 both give End.
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}
