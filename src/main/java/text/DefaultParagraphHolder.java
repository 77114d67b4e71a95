/*
 * Builds one shared DefaultImpl when the class loads, setting w from s() only if EmojiCompat is
 * already configured, else to null.
 */
package text;

public final class DefaultParagraphHolder {
   public static final androidx.compose.ui.text.platform.DefaultImpl defaultParagraphStyle;

   static {
      androidx.compose.ui.text.platform.DefaultImpl style = new androidx.compose.ui.text.platform.DefaultImpl();
      if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
         style.w = style.s();
      } else {
         style.w = null;
      }

      defaultParagraphStyle = style;
   }
}
