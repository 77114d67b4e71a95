package app.editor.model

/**
 * A point of a stroke as fractions of the canvas: x of its width, y of its height, each 0..1.
 */
data class BrushPoint(
    val x: Float,
    val y: Float
)
