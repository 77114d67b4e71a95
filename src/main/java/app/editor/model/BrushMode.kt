package app.editor.model

/**
 * The drawing tools. Callers go by ordinal: 1 draws thin lines; 2 to 5 draw shapes from the first
 * and last point (line, rectangle, oval, arrow); 8 to 10 draw broad strokes.
 */
enum class BrushMode {
    DRAW,
    PENCIL,
    LINE,
    RECTANGLE,
    CIRCLE,
    ARROW,
    PIXEL,
    DOTS,
    BLUR,
    HIGHLIGHT,
    ERASER
}
