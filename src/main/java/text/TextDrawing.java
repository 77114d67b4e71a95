package text;

import I0.o_2;

import android.text.TextPaint;

import h0.U_2;
import h0.q_2;
import h0.s_2;

import java.util.ArrayList;

public abstract class TextDrawing {
   public static final BooleanState emptyState = new BooleanState(false);

   public static final void drawParagraphs(o_2 document, s_2 target, q_2 brush, float alpha, U_2 effect, T0.j_2 decoration, j0.e_2 drawStyle) {
      ArrayList paragraphs = document.h;
      int size = paragraphs.size();

      // Each paragraph is drawn at the current offset. The target is left shifted by the sum of
      // all heights.
      for(int i = 0; i < size; ++i) {
         I0.q_2 paragraph = (I0.q_2)paragraphs.get(i);
         paragraph.a.g(target, brush, alpha, effect, decoration, drawStyle);
         // Move down by the height of the paragraph just drawn.
         target.m(0.0F, paragraph.a.b());
      }

   }

   public static final void applyAlpha(TextPaint paint, float alpha) {
      // A NaN alpha leaves the paint unchanged. Other values are clamped to [0, 1] and scaled, so
      // 0.5 gives round(127.5) = 128 and 2.0 gives 255.
      if (!Float.isNaN(alpha)) {
         float clamped = alpha;
         if (alpha < 0.0F) {
            clamped = 0.0F;
         }

         float value = clamped;
         if (clamped > 1.0F) {
            value = 1.0F;
         }

         paint.setAlpha(Math.round(value * 255.0F));
      }
   }
}
