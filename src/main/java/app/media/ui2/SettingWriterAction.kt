/*
 * Stores a new presenter size in its float state, then writes the same number as text under a
 * setting key chosen by kind.
 */
package app.media.ui2

import androidx.compose.runtime.MutableFloatState
import app.remote.PresenterCommand

class SettingWriterAction(
    private val sizeState: MutableFloatState,
    private val settingWriter: PresenterCommand,
    private val kind: Int
) : Function1<Float, Unit> {
    override fun invoke(value: Float): Unit {
        sizeState.floatValue = value
        val valueText = value.toString()
        // Kinds 0 to 2 have their own keys, and any other kind writes box stroke. For example,
        // kind 2 with 3.5f writes "3.5" as draw width.
        when (this.kind) {
            0 -> settingWriter.invoke("document_presenter_pointer_size", valueText)
            1 -> settingWriter.invoke("document_presenter_size", valueText)
            2 -> settingWriter.invoke("document_presenter_draw_width", valueText)
            else -> settingWriter.invoke("document_presenter_box_stroke", valueText)
        }
    }
}
