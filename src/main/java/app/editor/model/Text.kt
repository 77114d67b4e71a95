/*
 * Defines a text layer with its string, position, colours, optional background and outline, size,
 * rotation, style flags and alignment. A static copy takes every field explicitly and uses a bit
 * mask to choose, field by field, between the layer's existing value and the value passed in.
 */
package app.editor.model

import android.graphics.Color

/**
 * By default the text sits at 0.5 on each axis. It is white, bold and centred, with no background
 * or outline colour and an outline width of 0.
 */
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
) : EditorLayer {
    companion object {
        /**
         * The compiled copy with defaults, as FloatStyleUpdater calls it: each field from value
         * (bit 1) to alignment (bit 13) whose bit is set in [mask] keeps [text]'s value, the others
         * take the value given; id and locked are always kept.
         */
        @JvmStatic
        fun copy(
            text: Text,
            value: String?,
            x: Float,
            y: Float,
            colorArgb: Int,
            backgroundArgb: Int?,
            strokeArgb: Int?,
            strokeWidthFraction: Float,
            sizeFraction: Float,
            rotation: Float,
            bold: Boolean,
            italic: Boolean,
            underline: Boolean,
            alignment: TextAlignment?,
            mask: Int,
        ): Text {
            // A bit counts as set when the mask ANDed with one shifted left by that bit is
            // non-zero. Bit 0 is never read.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // For example, mask 6 sets bits 1 and 2, so value and x stay while y through alignment
            // take the arguments. If bit 1 or bit 13 is clear, a null value or alignment throws
            // NullPointerException.
            return text.copy(
                value = if (keep(1)) text.value else value!!,
                x = if (keep(2)) text.x else x,
                y = if (keep(3)) text.y else y,
                colorArgb = if (keep(4)) text.colorArgb else colorArgb,
                backgroundArgb = if (keep(5)) text.backgroundArgb else backgroundArgb,
                strokeArgb = if (keep(6)) text.strokeArgb else strokeArgb,
                strokeWidthFraction = if (keep(7)) text.strokeWidthFraction else strokeWidthFraction,
                sizeFraction = if (keep(8)) text.sizeFraction else sizeFraction,
                rotation = if (keep(9)) text.rotation else rotation,
                bold = if (keep(10)) text.bold else bold,
                italic = if (keep(11)) text.italic else italic,
                underline = if (keep(12)) text.underline else underline,
                alignment = if (keep(13)) text.alignment else alignment!!,
            )
        }
    }
}
