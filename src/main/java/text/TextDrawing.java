/*
 * Draws stacked paragraphs onto a canvas and maps a float opacity onto a paint's 0 to 255 alpha.
 */
package text;

import androidx.compose.ui.text.MultiParagraph;

import android.text.TextPaint;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;

import java.util.ArrayList;

public abstract class TextDrawing {
   public static final BooleanState emptyState = new BooleanState(false);

   public static final void drawParagraphs(MultiParagraph document, Canvas target, Brush brush, float alpha, Shadow effect, androidx.compose.ui.text.style.TextDecoration decoration, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle) {
      ArrayList paragraphs = (ArrayList) document.getParagraphInfoList$ui_text_release();
      int size = paragraphs.size();

      // Each paragraph is drawn at the current origin and then moved below. The canvas ends up
      // shifted by the sum of all the heights, because nothing here moves it back.
      for(int i = 0; i < size; ++i) {
         androidx.compose.ui.text.ParagraphInfo paragraph = (androidx.compose.ui.text.ParagraphInfo)paragraphs.get(i);
         I0.Q_2Kt.g(paragraph.getParagraph(), target, brush, alpha, effect, decoration, drawStyle);
         // Move down by the height of the paragraph just drawn.
         target.translate(0.0F, paragraph.getParagraph().getHeight());
      }

   }

   public static final void applyAlpha(TextPaint paint, float alpha) {
      // A NaN opacity leaves the paint's alpha as it was.
      if (!Float.isNaN(alpha)) {
         float clamped = alpha;
         if (alpha < 0.0F) {
            clamped = 0.0F;
         }

         float value = clamped;
         if (clamped > 1.0F) {
            value = 1.0F;
         }

         // The value is clamped to 0..1 and then scaled. For example, 0.5 gives round(127.5) =
         // 128, -0.2 gives 0, and 1.7 gives 255.
         paint.setAlpha(Math.round(value * 255.0F));
      }
   }
}
