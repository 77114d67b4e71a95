/*
 * Defines static color longs built through h0.P_2.d and h0.v_2.c, and two LinearGradient brushes
 * made by DlnaRemoteHelper.Companion from color lists.
 */
package app.transfer;

import java.util.List;

import pairing.DlnaRemoteHelper;

public abstract class ThemeColors {
    public static final androidx.compose.ui.graphics.LinearGradient gradientBrush;
    public static final androidx.compose.ui.graphics.LinearGradient progressBrush;
    public static final long surfaceColor = h0.P_2.d(4278653990L);
    /**
     * Built by passing h0.v_2.f and 0.1F to h0.v_2.c rather than from a literal.
     */
    public static final long overlayColor = h0.v_2.c(h0.v_2.f, 0.1F);
    public static final long accentColor;
    public static final long errorColor = h0.P_2.d(4281915391L);
    public static final long successColor = h0.P_2.d(4280468830L);
    public static final long warningColor = h0.P_2.d(4293870660L);
    public static final long mutedColor;
    public static final long dividerColor;

    static {
        // Three boxed colors; the list order is the order given to createRangeWithDefaults.
        List listOf = j6.q_2.v0(new androidx.compose.ui.graphics.Color[]{h0.v_2.box(h0.P_2.d(4278323223L)), h0.v_2.box(h0.P_2.d(4278588716L)), h0.v_2.box(h0.P_2.d(4278322711L))});
        
        // Called with 0.0F and Float.POSITIVE_INFINITY as its two float arguments.
        gradientBrush = DlnaRemoteHelper.Companion.createRangeWithDefaults(listOf, 0.0F, Float.POSITIVE_INFINITY);
        // dividerColor is the light secondary text its readers draw (the share landing line, the receive
        // steps); the dark navy is mutedColor, which nothing reads.
        mutedColor = h0.P_2.d(4278918454L);
        // These three fields have no declaration initializer, so they stay unset until this block
        // runs, after the literal colors above.
        accentColor = h0.P_2.d(4279732223L);
        dividerColor = h0.P_2.d(4289312976L);
        List listOf2 = j6.q_2.v0(new androidx.compose.ui.graphics.Color[]{h0.v_2.box(h0.P_2.d(4279725055L)), h0.v_2.box(h0.P_2.d(4280404214L))});
        
        // Takes only the two-color list, with no float arguments, unlike gradientBrush.
        progressBrush = DlnaRemoteHelper.Companion.unboundedRange(listOf2);
    }
}
