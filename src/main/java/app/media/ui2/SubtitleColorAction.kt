package app.media.ui2

import app.player.SubtitlePreferences

/** A subtitle colour swatch's click (SheetContentLambda's kind 1): the same subtitles in [color]. */
class DispatchLambda(
    private val onChange: (SubtitlePreferences) -> Unit,
    private val subtitle: SubtitlePreferences,
    private val color: String,
) : () -> Unit {
    override fun invoke() = onChange(subtitle.copy(fontColor = color))
}
