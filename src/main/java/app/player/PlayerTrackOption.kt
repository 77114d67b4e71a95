/*
 * Value describing one selectable track: its identifier, display label, optional language, and
 * whether it is selected and supported.
 */
package app.player

data class PlayerTrackOption(
    val trackId: String,
    val label: String,
    val language: String?,
    val selected: Boolean,
    val supported: Boolean,
)
