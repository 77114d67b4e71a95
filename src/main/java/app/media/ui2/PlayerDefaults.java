/*
 * Holds shared styling constants: three plain float sizes, one color built from a packed ARGB
 * value, and two palette tints with their alpha set to 0.74 and 0.42.
 */
package app.media.ui2;

import app.graphics.ColorPalette;
import app.graphics.ColorValues;

public abstract class PlayerDefaults {
    public static final float cornerRadius = 28;
    public static final float spacingMedium = 16;
    public static final float spacingSmall = 6;
    public static final long scrimColor = ColorValues.fromArgb(4292943176L);
    public static final long dimTint = ColorPalette.withAlpha(ColorPalette.tintColor, 0.74f);
    public static final long dimTintAlt = ColorPalette.withAlpha(ColorPalette.tintColorAlt, 0.42f);

}
