/*
 * Builds a copy of the base subtitle preferences with one field replaced by the incoming value,
 * choosing the field by kind, and hands the copy to onUpdate.
 */
package app.media.ui2

import app.player.SubtitlePreferences

class ConfigUpdateLambda(
    private val kind: Int,
    private val base: SubtitlePreferences,
    private val onUpdate: (SubtitlePreferences) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onUpdate(base.copy(enabled = value as Boolean))
            // The numeric value passes through Float before Long or Int, so 12.7 becomes a 12 ms
            // delay.
            1 -> onUpdate(base.copy(delayMs = (value as Number).toFloat().toLong()))
            2 -> onUpdate(base.copy(fontSizeSp = (value as Number).toFloat().toInt()))
            else -> onUpdate(base.copy(positionPercent = (value as Number).toFloat()))
        }
    }
}
