// material3's CheckDrawingCache (androidx.compose.material3, private to Checkbox.kt, so it cannot be
// joined by a typealias) under an invented name: the check mark's path, the measure that cuts its
// drawn fraction and the path that fraction is written into. The measure is the platform
// PathMeasure that AndroidPathMeasure wraps (its wrapper keeps it private).
package app.ui

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class CheckPathCache(
    val checkPath: AndroidPath = AndroidPath(),
    val pathMeasure: CheckPathMeasure = CheckPathMeasure(),
    val pathToDraw: Path = AndroidPath(),
)

/** androidx.compose.ui.graphics.AndroidPathMeasure's members as the check's draw calls them. */
class CheckPathMeasure {
    val measure = android.graphics.PathMeasure()

    fun getSegment(startDistance: Float, stopDistance: Float, destination: Path): Boolean =
        measure.getSegment(startDistance, stopDistance, destination.asAndroidPath(), true)
}
