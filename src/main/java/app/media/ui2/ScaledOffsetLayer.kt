/*
 * Graphics-layer block that splits packedSize into its high and low 32-bit halves and derives a
 * centered value from each fraction for p and s. It then passes scale to g and h and
 * rotationDegrees to f.
 */
package app.media.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda
import h0.*

class ScaledOffsetLayer(
    val fractionX: Float,
    val fractionY: Float,
    val scale: Float,
    val rotationDegrees: Float,
    val packedSize: Long
) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {
	override fun invoke(graphicsLayer: GraphicsLayerScope) {
		// Example: fractionX 0.75 with a high half of 200 gives 50, and a fraction of 0.5 gives 0.
		val offsetX = (this.fractionX - 0.5f) * (
			this.packedSize shr 32
		).toInt()
		graphicsLayer.p(offsetX)
		graphicsLayer.s((this.fractionY - 0.5f) * (
			this.packedSize and 0xFFFFFFFFL
		).toInt())
		graphicsLayer.g(this.scale)
		graphicsLayer.h(this.scale)
		graphicsLayer.f(this.rotationDegrees)
	}
}
