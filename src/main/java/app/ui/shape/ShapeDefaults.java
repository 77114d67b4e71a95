package app.ui.shape;

public abstract class ShapeDefaults {
    /**
     * Built once. getDefaultShape returns this instance, while createDefaultShape makes a new one
     * per call.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape DEFAULT_SHAPE = createDefaultShape();

    public static final androidx.compose.foundation.shape.RoundedCornerShape createDefaultShape() {
        // One corner-size object is shared by all four corners.
        return CornerShapes.roundedPercent(50);
    }

    public static final androidx.compose.foundation.shape.RoundedCornerShape createUniformShape(float size) {
        // All four corners share one fixed size.
        return CornerShapes.roundedDp(size, size, size, size);
    }

    // only the first two corners get a size, the last two are 0
    public static androidx.compose.foundation.shape.RoundedCornerShape createTwoCornerShape(float first, float second) {
        return CornerShapes.roundedDp(first, second, 0, 0);
    }

    public static final androidx.compose.foundation.shape.RoundedCornerShape getDefaultShape() {
        return DEFAULT_SHAPE;
    }

    /** createUniformShape under the name the screens call it by. */
    public static final androidx.compose.foundation.shape.RoundedCornerShape allCornersRounded(float size) {
        return createUniformShape(size);
    }

    /** allCornersRounded with a whole dp value, as the list placeholders call it. */
    public static final androidx.compose.foundation.shape.RoundedCornerShape allCornersRounded(int size) {
        return createUniformShape(size);
    }

    /** RoundedCornerShape(percent), as the library's list cards call it. */
    public static androidx.compose.foundation.shape.RoundedCornerShape size(int percent) {
        return CornerShapes.roundedPercent(percent);
    }
}
