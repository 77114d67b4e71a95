/*
 * Holds a fixed set of layout measurements and a compact flag, all set once in the constructor.
 * Equality, hashing and text are built from every field. Only gridMin and posterWidth have
 * getters; the other values are read as public final fields.
 */
package app.media.ui2;

import app.compose.util.FloatUtils;
import com.google.android.gms.internal.ads.ts;

public final class TvSafeMetrics {
    public final float posterWidth;

    public final float sectionSpacing;

    public final float topSafePadding;

    public final boolean compact;

    public final float railWidth;

    public final float contentPadding;

    public final float gridMin;

    public TvSafeMetrics(final boolean $compact,
                         final float $railWidth, final float $contentPadding, final float $gridMin,
                         final float $posterWidth, final float $sectionSpacing, final float $topSafePadding) {
        this.compact = $compact;
        this.railWidth = $railWidth;
        this.contentPadding = $contentPadding;
        this.gridMin = $gridMin;
        this.posterWidth = $posterWidth;
        this.sectionSpacing = $sectionSpacing;
        this.topSafePadding = $topSafePadding;
    }

    public final float getGridMin() {
        return this.gridMin;
    }

    public final float getPosterWidth() {
        return this.posterWidth;
    }

    @Override
    public final boolean equals(final Object other) {
        // The same reference is equal at once. Otherwise, other must be a TvSafeMetrics whose
        // compact flag matches exactly and whose six floats each pass FloatUtils.nearlyEquals.
        // Null or any other type gives false.
        if (this != other) {
            if (other instanceof TvSafeMetrics) {
                final TvSafeMetrics tvSafeMetrics = (TvSafeMetrics) other;
                if (this.compact == tvSafeMetrics.compact && FloatUtils.nearlyEquals(this.railWidth, tvSafeMetrics.railWidth) && FloatUtils.nearlyEquals(this.contentPadding, tvSafeMetrics.contentPadding) && FloatUtils.nearlyEquals(this.gridMin, tvSafeMetrics.gridMin) && FloatUtils.nearlyEquals(this.posterWidth, tvSafeMetrics.posterWidth) && FloatUtils.nearlyEquals(this.sectionSpacing, tvSafeMetrics.sectionSpacing) && FloatUtils.nearlyEquals(this.topSafePadding, tvSafeMetrics.topSafePadding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Boolean.hashCode(compact) times 31. It feeds railWidth,
        // contentPadding, gridMin, posterWidth and sectionSpacing in turn through nested ts.d
        // calls, each given 31, and adds Float.hashCode(topSafePadding) last. Adding or removing a
        // field means changing this chain, equals and toString together.
        return Float.hashCode(this.topSafePadding) + ts.d(this.sectionSpacing,
                ts.d(this.posterWidth, ts.d(this.gridMin, ts.d(this.contentPadding, ts.d(this.railWidth, Boolean.hashCode(this.compact) * 31, 31), 31), 31), 31),
                31);
    }

    @Override
    public final String toString() {
        // Each float is formatted with FloatUtils.formatFloat and appended after its label in
        // field order, giving text that starts TvSafeMetrics(compact=. The last value and the
        // closing parenthesis go through ts.m.
        final String formatFloat = FloatUtils.formatFloat(this.railWidth);
        final String formatFloat2 = FloatUtils.formatFloat(this.contentPadding);
        final String formatFloat3 = FloatUtils.formatFloat(this.gridMin);
        final String formatFloat4 = FloatUtils.formatFloat(this.posterWidth);
        final String formatFloat5 = FloatUtils.formatFloat(this.sectionSpacing);
        final String formatFloat6 = FloatUtils.formatFloat(this.topSafePadding);
        final StringBuilder sb = new StringBuilder("TvSafeMetrics(compact=");
        sb.append(this.compact);
        sb.append(", railWidth=");
        sb.append(formatFloat);
        sb.append(", contentPadding=");
        strings.StringUtils.appendAll(sb, formatFloat2, ", gridMin=", formatFloat3, ", posterWidth=");
        strings.StringUtils.appendAll(sb, formatFloat4, ", sectionSpacing=", formatFloat5, ", topSafePadding=");
        return ts.m(sb, formatFloat6, ")");
    }
}
