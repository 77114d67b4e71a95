package text;

import O.h0_2;

/**
 * Holds a text style and a paragraph style, fixed at construction.
 */
public final class TextStyleHolder {
   public final h0_2 textStyle;
   public final j2.f_2 paragraphStyle;

   public TextStyleHolder(h0_2 textStyle, j2.f_2 paragraphStyle) {
      this.textStyle = textStyle;
      this.paragraphStyle = paragraphStyle;
   }
}
