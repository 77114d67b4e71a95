package app.editor.model

/**
 * Alignment of a text layer; the renderer maps the ordinals 0, 1 and 2 to left, center and right.
 */
enum class TextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
