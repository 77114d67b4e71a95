package app.editor.history

import app.editor.model.BrushPoint
import app.editor.model.ImageEditorDocument
import app.editor.model.Stroke
import java.util.UUID

/**
 * Erases along an eraser path: every stroke point closer than [radius] to a point of [points] is
 * removed, and a stroke is cut where points were removed. A piece keeps being a stroke only with two
 * points or more; the first piece keeps the stroke's id, later pieces get new ids. Stickers and texts
 * are not touched.
 */
class ErasePoints(
    private val radius: Float,
    private val points: List<BrushPoint>
) : (ImageEditorDocument) -> ImageEditorDocument {
    override fun invoke(document: ImageEditorDocument): ImageEditorDocument {
        return document.copy(
            layers = document.layers.flatMap { layer ->
                if (layer is Stroke) erase(layer) else listOf(layer)
            }
        )
    }

    private fun erase(stroke: Stroke): List<Stroke> {
        if (stroke.points.none { isErased(it) }) return listOf(stroke)
        val pieces = mutableListOf<List<BrushPoint>>()
        var piece = mutableListOf<BrushPoint>()
        for (point in stroke.points) {
            if (isErased(point)) {
                pieces.add(piece)
                piece = mutableListOf()
            } else {
                piece.add(point)
            }
        }
        pieces.add(piece)
        return pieces.filter { it.size > 1 }.mapIndexed { index, kept ->
            stroke.copy(id = if (index == 0) stroke.id else UUID.randomUUID().toString(), points = kept)
        }
    }

    private fun isErased(point: BrushPoint): Boolean {
        return points.any { eraser ->
            val dx = point.x - eraser.x
            val dy = point.y - eraser.y
            dx * dx + dy * dy < radius * radius
        }
    }
}
