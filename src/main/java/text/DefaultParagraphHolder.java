package text;

public final class DefaultParagraphHolder {
   public static final j2.f_2 defaultParagraphStyle;

   static {
      j2.f_2 style = new j2.f_2();
      // The w field is set only when this check passes; otherwise it stays null.
      if (w1.f_2.c()) {
         style.w = style.s();
      } else {
         style.w = null;
      }

      defaultParagraphStyle = style;
   }
}
