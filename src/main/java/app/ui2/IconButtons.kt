package app.ui2

import androidx.compose.runtime.Composable
import w.uncheckedCast

/** material3's IconButton with a content that a Java holder keeps as a composable lambda (W.b_2), as IconLambda kind 3 draws it. */
@Composable
internal fun IconButton(onClick: () -> Unit, content: W.b_2) =
    androidx.compose.material3.IconButton(onClick = onClick, content = content.uncheckedCast<@Composable () -> Unit>())
