package app.telrovik.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.media.ui2.ScrollKey

/** The TV section box's layer (kind 0): its content fades out over the first [FADE_PX] pixels scrolled. */
class ScrollFadeLayer(private val scrollState: ScrollKey, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = 1f - (scrollState.value / FADE_PX).coerceIn(0f, 1f)
    }

    private companion object {
        const val FADE_PX = 240f
    }
}
