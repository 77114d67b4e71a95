// androidx.compose.material3.IconButtonKt.IconButton under the name app.ui.IconActionButton; the
// callers name the click action [action].
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun IconActionButton(action: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    IconButton(onClick = action, modifier = modifier, content = content)
