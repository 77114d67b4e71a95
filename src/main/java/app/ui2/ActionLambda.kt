/*
 * Renders a title and description through one of three header composables, chosen by the integer
 * kind given at construction.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.documents2.TitleSubtitle
import app.media.ui2.AmbientScreens
import app.compose.util.CountBadge

class ActionLambda(private val changedFlags: Int, private val kind: Int, private val title: String, private val description: String) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changed: Int) {
    // Bit 0 is forced on in the flags for every branch, and the incoming changed argument is not
    // used.
    val flags = changedFlags or 1
    when (kind) {
      0 -> TitleSubtitle(title, description, composer, flags)
      1 -> CountBadge.titleWithDescription(title, description, composer, flags)
      else -> AmbientScreens.sectionHeader(title, description, composer, flags)
    }
  }
}
