/*
 * Pairs a mutable text style state with a paragraph style object, as two final references set once
 * by the constructor.
 */
package text;

import androidx.compose.runtime.MutableState;

public final class TextStyleHolder {
   public final MutableState textStyle;
   public final androidx.compose.ui.text.platform.DefaultImpl paragraphStyle;

   public TextStyleHolder(MutableState textStyle, androidx.compose.ui.text.platform.DefaultImpl paragraphStyle) {
      this.textStyle = textStyle;
      this.paragraphStyle = paragraphStyle;
   }
}
