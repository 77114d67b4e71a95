package coroutines.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * _next may hold Symbol.REMOVED, which getNext() reports as null.
 */
internal abstract class ListNode(prev: LinkedSegment?) {
    @Volatile private var _next: Any? = null
    @Volatile private var _prev: Any? = prev

    fun clearPrev() {
        PREV_UPDATER.lazySet(this, null)
    }

    fun getNext(): ListNode? {
        val next = NEXT_UPDATER.get(this)
        return if (next === Symbol.REMOVED) null else next as ListNode?
    }

    abstract fun isRemoved(): Boolean

    fun remove() {
        // A node without a successor is never unlinked.
        if (getNext() == null) return
        retry@ while (true) {
            // closest node on the left that is not removed
            var prev = PREV_UPDATER.get(this) as ListNode?
            while (prev != null && prev.isRemoved()) {
                prev = PREV_UPDATER.get(prev) as ListNode?
            }
            // closest node on the right that is not removed, or the last one
            var next: ListNode = getNext()!!
            while (next.isRemoved()) {
                // Stops at the last node even if it is removed.
                next = next.getNext() ?: break
            }

            // point next back at prev, a cleared pointer stays cleared
            while (true) {
                val current = PREV_UPDATER.get(next)
                // Retried until the swap lands against concurrent writers.
                if (PREV_UPDATER.compareAndSet(next, current, if (current == null) null else prev)) break
            }

            if (prev != null) NEXT_UPDATER.set(prev, next)

            // if unsure, do this operation again
            if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
                continue@retry
            }
            return
        }
    }

    companion object {
        /**
         * The updaters need these volatile fields of type Any under exactly these names.
         */
        @JvmField val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                ListNode::class.java, Any::class.java, "_next")
        @JvmField val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                ListNode::class.java, Any::class.java, "_prev")
    }
}
