/*
 * Finds cluster boundaries from the paint's text-run cursor. next asks
 * PlatformCompat.textRunCursor for the cursor after offset i across the whole text, while previous
 * delegates to TextRuns with the same text length.
 */
package text.segment;

import app.dispatch.TextRuns;
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

import android.text.TextPaint;

public final class PaintSegmentFinder extends GraphemeClusterSegmentFinder {
	public final CharSequence text;
	public final TextPaint paint;

	public PaintSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
		this.text = charSequence;
		this.paint = textPaint;
	}

	@Override
	public final int next(int i) {
		return PlatformCompat.textRunCursor(paint, text, text.length(), i);
	}

	@Override
	public final int previous(int i) {
		return TextRuns.previousTextRunCursor(paint, text, text.length(), i);
	}
}
