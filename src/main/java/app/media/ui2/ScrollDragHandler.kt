/*
 * Turns one scroll delta into a scroll of the shared state and returns how much was consumed. Mode
 * 0 just passes the negated delta to scrollBy and returns Unit. Any other mode applies the delta
 * by hand: it adds the delta to pendingScroll, tries to apply the rounded pixel amount to the
 * current and lookahead measure results, and forces a remeasure if that fails. It then returns the
 * consumed part in the caller's sign.
 */
package app.media.ui2

import app.scroll.DisplayInfo
import app.scroll.ScrollMeasureResult
import app.scroll.*
import O.*

class ScrollDragHandler(
    val state: DisplayInfo,
    val mode: Int
) : Function1<Any, Any> {
    // The argument must be a Number; anything else fails the cast.
    override fun invoke(p1: Any): Any {
        val value = p1 as Number
        val delta = value.toFloat()
        val scrollState = state

        if (mode == 0) {
            scrollState.scrollBy(-delta)
            return Unit
        }
        var deltaScroll = -delta
        // At an edge, a negative scroll with no room forward, or a positive one with no room
        // backward, consumes nothing and returns -0.0.
        if (!(deltaScroll < 0f && !scrollState.canScrollForward() || deltaScroll > 0f && !scrollState.canScrollBackward())) {
            // Precondition: pendingScroll must be within half a pixel on entry, or an
            // IllegalStateException is thrown.
            if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                val message = "entered drag with non-zero pending scroll: ${scrollState.pendingScroll}"
                throw IllegalStateException(message.toString())
            }
            scrollState.pendingScroll += deltaScroll
            val absolutePixelOffset = scrollState.pendingScroll
            // Only amounts larger than half a pixel are applied, and smaller ones stay pending for
            // the next call. The amount is rounded first, so -10.4 becomes -10.
            if (Math.abs(absolutePixelOffset) > 0.5f) {
                val measureResult = scrollState.measureResultState.getValue() as ScrollMeasureResult
                val offset = absolutePixelOffset
                val rounded = Math.round(offset)

                val lookaheadResult = scrollState.lookaheadResult
                val lookaheadPassed = scrollState.lookaheadPassed
                val appliedToCurrent = measureResult.tryApplyScroll(rounded, !scrollState.lookaheadPassed)

                val applied: Boolean
                // The lookahead result is tried only when the current result accepted the scroll.
                if (appliedToCurrent && lookaheadResult != null) {
                    applied = lookaheadResult.tryApplyScroll(rounded, true)
                } else {
                    applied = appliedToCurrent
                }

                if (applied) {
                    val target = scrollState
                    target.applyMeasureResult(measureResult, lookaheadPassed, true)
                    target.invalidationState.setValue(Unit)
                    // The amount reported as scrolled is the offset minus whatever is still
                    // pending.
                    target.notifyScrolled(absolutePixelOffset - scrollState.pendingScroll, measureResult)
                } else {
                    val remeasurement = scrollState.remeasurement
                    if (remeasurement != null) {
                        remeasurement.forceRemeasure()
                    }
                    scrollState.notifyScrolled(absolutePixelOffset - scrollState.pendingScroll, scrollState.currentLayoutInfo())
                }
            }
            // Example: a delta of 10 gives deltaScroll -10. If -3 is still pending afterwards,
            // remaining is -7, pending resets to 0, and 7 is returned as consumed.
            if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                val remaining = deltaScroll - scrollState.pendingScroll
                scrollState.pendingScroll = 0.0f
                deltaScroll = remaining
            }
            // With half a pixel or less pending, the whole delta counts as consumed.
            return -deltaScroll
        } else {
            return -0.0f
        }
    }
}
