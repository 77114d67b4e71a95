package app.editor.model

import android.graphics.Color

data class Text(
    override val id: String,
    val value: String,
    val x: Float = 0.5f,
    val y: Float = 0.5f,
    val colorArgb: Int = Color.WHITE,
    val backgroundArgb: Int? = null,
    val strokeArgb: Int? = null,
    val strokeWidthFraction: Float = 0f,
    val sizeFraction: Float = 0.065f,
    val rotation: Float = 0f,
    val bold: Boolean = true,
    val italic: Boolean = false,
    val underline: Boolean = false,
    val alignment: TextAlignment = TextAlignment.CENTER,
    val locked: Boolean = false
) : EditorLayer
