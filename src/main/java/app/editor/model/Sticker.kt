/*
 * A sticker layer placed at 0.5 on each axis by default, with a default size fraction of 0.12.
 */
package app.editor.model

data class Sticker(
    override val id: String,
    val value: String,
    val x: Float = 0.5f,
    val y: Float = 0.5f,
    val sizeFraction: Float = 0.12f,
    val rotation: Float = 0f,
    val locked: Boolean = false
) : EditorLayer
