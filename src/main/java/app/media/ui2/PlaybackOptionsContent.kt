/*
 * Two overloads with the same name, each forwarding its arguments unchanged to a different
 * composable. Kotlin picks the overload by the argument types at the call site.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.player.PlaybackController
import app.ui.PlaybackOptionsPanel
import app.ui.helpers.MediaListSection

@Composable
fun PlaybackOptionsContent(title: String, items: List<Any?>, selectedId: Long, expanded: Boolean, label: String, subtitle: String, onItemClick: (Any?) -> Unit) {
  // This overload shows a titled list of items, with selectedId marking the chosen one and
  // expanded passed through unchanged.
  MediaListSection(title, items, selectedId, expanded, label, subtitle, onItemClick)
}
@Composable
fun PlaybackOptionsContent(accentColor: Long, state: PlaybackOptionsState, controller: PlaybackController, title: String, visible: Boolean, onOptionChange: (Any?) -> Unit, actions: PlaybackOptionsActions) {
  // This overload hands the player's controller and option state to the full options panel.
  PlaybackOptionsPanel(accentColor, state, controller, title, visible, onOptionChange, actions)
}
