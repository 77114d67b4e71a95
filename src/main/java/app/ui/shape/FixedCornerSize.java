/*
 * Corner size fixed in dp that converts to pixels through the given Density, whatever the size of
 * the shape.
 */
package app.ui.shape;

import androidx.compose.ui.unit.Density;
import app.compose.util.FloatCompat;

public final class FixedCornerSize implements CornerSize {

    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float toPx(long j, Density density) {
        // The long shape-size argument is unused; for example, size 4 at density 2.5 gives 10 px.
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another FixedCornerSize can match, compared by its size.
        return obj instanceof FixedCornerSize && FloatCompat.areEqual(this.size, ((FixedCornerSize) obj).size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
