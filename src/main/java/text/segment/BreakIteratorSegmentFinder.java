/*
 * Finds grapheme-cluster boundaries with a character BreakIterator over the text's string form;
 * next and previous map to following and preceding.
 */
package text.segment;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

import java.text.BreakIterator;

public final class BreakIteratorSegmentFinder extends GraphemeClusterSegmentFinder {
	public final BreakIterator iterator;

	public BreakIteratorSegmentFinder(CharSequence charSequence) {
		BreakIterator characterInstance = BreakIterator.getCharacterInstance();
		characterInstance.setText(charSequence.toString());
		this.iterator = characterInstance;
	}

	@Override
	public final int next(int i) {
		// Returns BreakIterator.DONE (-1) when no boundary follows i.
		return iterator.following(i);
	}

	@Override
	public final int previous(int i) {
		return iterator.preceding(i);
	}
}
