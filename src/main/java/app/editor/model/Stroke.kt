/*
 * A brush stroke layer whose fields, unlike those of text and sticker layers, have no defaults.
 */
package app.editor.model

data class Stroke(
    override val id: String,
    val points: List<BrushPoint>,
    val colorArgb: Int,
    val widthFraction: Float,
    val mode: BrushMode,
    val locked: Boolean
) : EditorLayer
