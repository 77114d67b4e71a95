package app.media.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The TV download dialogs' focusable buttons' contents (FocusableButtonContent kinds 0 and 1): the
 * first commit's "Start download" and "Resume" slots of DialogButtonLambdas.
 */
object Frame {
    val firstButtonContent: @Composable RowScope.() -> Unit = {
        DialogButtonLambdas.startDownloadPromptButton.invoke(this, currentComposer, 0)
    }

    val secondButtonContent: @Composable RowScope.() -> Unit = {
        DialogButtonLambdas.resumeDownloadButton.invoke(this, currentComposer, 0)
    }
}
