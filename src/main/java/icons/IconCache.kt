// The cached backing field of the material icon Filled.LineWeight (androidx.compose.material.icons), which R8
// moved into this holder; the app's inlined icon builder fills it.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    /** Cache of the Filled.LineWeight vector built in ComposeLambdaHolder. */
    @JvmField var lineWeight: ImageVector? = null
}
