/*
 * Maps a StyleSettings to a copy in which one float position takes value, while the other
 * positions are left to the copy call.
 */
package app.media.ui2

import app.media.style.StyleSettings
import kotlin.jvm.internal.Lambda

class FloatStyleUpdater(val value: Float) : Lambda<StyleSettings>(1), Function1<StyleSettings, StyleSettings> {
    override fun invoke(style: StyleSettings): StyleSettings {
        return StyleSettings.copy(
            style, null, 0.0f, 0.0f, 0, null, null, 0.0f, value, 0.0f, false, false,
            false, null, 32511
        )
    }
}
