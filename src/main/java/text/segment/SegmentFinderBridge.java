/*
 * Adapts a Compose SegmentFinder to the platform android.text.SegmentFinder by forwarding each of
 * the four boundary queries unchanged with the same offset.
 */
package text.segment;

import android.text.SegmentFinder;

/** Exposes {@link SegmentBoundaries} as a platform {@link SegmentFinder}. */
public final class SegmentFinderBridge extends SegmentFinder {
	public final androidx.compose.ui.text.android.selection.SegmentFinder boundaries;

	public SegmentFinderBridge(final androidx.compose.ui.text.android.selection.SegmentFinder boundaries) {
		this.boundaries = boundaries;
	}

	/**
	 * Results, including the finder's done value, pass through untouched, so the wrapped finder's
	 * values go straight to platform callers.
	 */
	public final int nextEndBoundary(final int i) {
		return boundaries.nextEndBoundary(i);
	}

	public final int nextStartBoundary(final int i) {
		return boundaries.nextStartBoundary(i);
	}

	public final int previousEndBoundary(final int i) {
		return boundaries.previousEndBoundary(i);
	}

	public final int previousStartBoundary(final int i) {
		return boundaries.previousStartBoundary(i);
	}
}
