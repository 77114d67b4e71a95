package app.ui.shape;

public abstract class ShapeDefaults {
    /**
     * Built once. getDefaultShape returns this instance, while createDefaultShape makes a new one
     * per call.
     */
    public static final ChipShape DEFAULT_SHAPE = createDefaultShape();

    public static final ChipShape createDefaultShape() {
        // One corner-size object is shared by all four corners.
        PercentCornerSize cornerSize = new PercentCornerSize(50);
        return new ChipShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final ChipShape createUniformShape(float size) {
        // All four corners share one fixed size.
        FixedCornerSize cornerSize = new FixedCornerSize(size);
        return new ChipShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    // only the first two corners get a size, the last two are 0
    public static ChipShape createTwoCornerShape(float first, float second) {
        FixedCornerSize firstCorner = new FixedCornerSize(first);
        FixedCornerSize secondCorner = new FixedCornerSize(second);
        FixedCornerSize thirdCorner = new FixedCornerSize(0);
        FixedCornerSize fourthCorner = new FixedCornerSize(0);
        return new ChipShape(firstCorner, secondCorner, thirdCorner, fourthCorner);
    }

    public static final ChipShape getDefaultShape() {
        return DEFAULT_SHAPE;
    }
}
