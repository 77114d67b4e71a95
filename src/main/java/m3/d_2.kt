// App code under an R8 name: d_2.a is the content of PermissionComposables' kind 2 button, whose
// colours leave the content colour transparent, so the content draws in its own colour.
package m3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object d_2 {
    @JvmField
    val a: @Composable RowScope.() -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowForward, null, tint = Color.White) }
}
