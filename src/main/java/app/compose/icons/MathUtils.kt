// Maps an androidx.compose.material.icons getter under the invented holder name
// app.compose.icons.MathUtils: selectedIcon = Icons.Filled.Check (the trailing mark of a selected option),
// skipNextIcon = Icons.Filled.SkipNext (the remote's "Next" key, SeekButtonLambda).
package app.compose.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.ui.graphics.vector.ImageVector

object MathUtils {
    @JvmStatic
    fun selectedIcon(): ImageVector = Icons.Filled.Check

    @JvmStatic
    fun skipNextIcon(): ImageVector = Icons.Filled.SkipNext
}
