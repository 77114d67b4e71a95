// An R8-merged holder: androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use, the cached backing field (b) that the app's inlined icon
// builder fills, and androidx.savedstate ViewTreeSavedStateRegistryOwner get/set (k, y).
package a8

import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Equalizer
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.LocalMovies
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object b_2 {
    /** Cache of the Filled.Backspace vector built in MediaComposeContent. */
    @JvmField var b: ImageVector? = null

    /** "Draw" tool button. */
    @JvmStatic fun m(): ImageVector = Icons.Filled.Brush

    /** "Cancel", "No fill", close. */
    @JvmStatic fun n(): ImageVector = Icons.Filled.Close

    /** "Delete". */
    @JvmStatic fun o(): ImageVector = Icons.Filled.Delete

    /** "Equalizer". */
    @JvmStatic fun p(): ImageVector = Icons.Filled.Equalizer

    /** The artwork placeholder. */
    @JvmStatic fun r(): ImageVector = Icons.Filled.Image

    /** "Movie Night". */
    @JvmStatic fun s(): ImageVector = Icons.Filled.LocalMovies

    /** "Share". */
    @JvmStatic fun v(): ImageVector = Icons.Filled.Share

    /** View.findViewTreeSavedStateRegistryOwner(). */
    @JvmStatic fun k(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    /** View.setViewTreeSavedStateRegistryOwner(owner). */
    @JvmStatic fun y(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)
}
