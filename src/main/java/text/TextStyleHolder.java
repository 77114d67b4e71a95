package text;

import androidx.compose.runtime.MutableState;

/**
 * Holds a text style and a paragraph style, fixed at construction.
 */
public final class TextStyleHolder {
   public final MutableState textStyle;
   public final j2.f_2 paragraphStyle;

   public TextStyleHolder(MutableState textStyle, j2.f_2 paragraphStyle) {
      this.textStyle = textStyle;
      this.paragraphStyle = paragraphStyle;
   }
}
