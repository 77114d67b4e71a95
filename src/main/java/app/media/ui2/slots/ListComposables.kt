// The holder ComposeLambda's import names ListComposables (the first commit's Java holder of that name
// in app.media.ui2 holds the permission buttons): the slot of its error message's text button.
package app.media.ui2.slots

import androidx.compose.runtime.Composable

internal object ListComposables {
    /** The text button under the TV's "Document could not open" message: it closes the message. */
    val textButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Close") }
}
