/*
 * Holds the TV connecting card's two fixed button labels, Retry and Cancel, as RowScope slots for
 * its buttons.
 */
package app.media.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button contents of the TV connecting card. */
object TvComposableSingletons {
    @JvmField
    val retryContent: @Composable RowScope.() -> Unit = { Text("Retry") }

    @JvmField
    val secondaryContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
