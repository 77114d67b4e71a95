// Library members of the holder app.ui.CardDecor: wordIcon is the androidx.compose.material.icons
// getter Icons.AutoMirrored.Filled.Article ("WORD" documents). itemFrame is the app's own.
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.ui.graphics.vector.ImageVector

object CardDecor {
    @JvmStatic fun wordIcon(): ImageVector = Icons.AutoMirrored.Filled.Article
}
