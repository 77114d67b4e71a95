package ui.pager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

/**
 * Sealed class for dialog button labels.
 */
sealed class DialogButtonLabels {
    /**
     * One shared object per label, so the same instance can be passed to any dialog button.
     */
    object GoLabel : DialogButtonLabels() {
        @androidx.compose.runtime.Composable
        override fun RowScope.Content() {
            Text("Go")
        }
    }

    object CancelLabel : DialogButtonLabels() {
        @androidx.compose.runtime.Composable
        override fun RowScope.Content() {
            Text("Cancel")
        }
    }

    object DoneLabel : DialogButtonLabels() {
        @androidx.compose.runtime.Composable
        override fun RowScope.Content() {
            Text("Done")
        }
    }

    object GoBackLabel : DialogButtonLabels() {
        @androidx.compose.runtime.Composable
        override fun RowScope.Content() {
            Text("Go Back")
        }
    }

    /**
     * The RowScope receiver means a label can only be emitted inside a row-scoped slot, such as a
     * button's content.
     */
    @androidx.compose.runtime.Composable
    abstract fun RowScope.Content()

    /** [Content] as a button content block's invoke: the documents viewer's slots (TransitionSpecs) hand these objects on as blocks. */
    @androidx.compose.runtime.Composable
    fun RowScope.invoke() = Content()
}
