package app.ui.shape;

public abstract class ShapeDefaults {
    /**
     * Built once. getDefaultShape returns this instance, while createDefaultShape makes a new one
     * per call.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape DEFAULT_SHAPE = createDefaultShape();

    public static final androidx.compose.foundation.shape.RoundedCornerShape createDefaultShape() {
        // One corner-size object is shared by all four corners.
        PercentCornerSize cornerSize = new PercentCornerSize(50);
        return new androidx.compose.foundation.shape.RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final androidx.compose.foundation.shape.RoundedCornerShape createUniformShape(float size) {
        // All four corners share one fixed size.
        FixedCornerSize cornerSize = new FixedCornerSize(size);
        return new androidx.compose.foundation.shape.RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    // only the first two corners get a size, the last two are 0
    public static androidx.compose.foundation.shape.RoundedCornerShape createTwoCornerShape(float first, float second) {
        FixedCornerSize firstCorner = new FixedCornerSize(first);
        FixedCornerSize secondCorner = new FixedCornerSize(second);
        FixedCornerSize thirdCorner = new FixedCornerSize(0);
        FixedCornerSize fourthCorner = new FixedCornerSize(0);
        return new androidx.compose.foundation.shape.RoundedCornerShape(firstCorner, secondCorner, thirdCorner, fourthCorner);
    }

    public static final androidx.compose.foundation.shape.RoundedCornerShape getDefaultShape() {
        return DEFAULT_SHAPE;
    }
}
