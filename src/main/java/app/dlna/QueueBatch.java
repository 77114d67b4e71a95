/*
 * Immutable value describing one page of a playback queue: the session id, the page number and
 * size, the total item count, and the items on that page. equals compares all five fields and
 * hashCode combines the same five, so equal batches hash alike.
 */
package app.dlna;

import java.util.ArrayList;

public final class QueueBatch {

    public final String sessionId;

    public final int page;

    public final int pageSize;

    public final int totalCount;

    public final ArrayList items;

    public QueueBatch(String sessionId, int page, int pageSize, int totalCount, ArrayList items) {
        this.sessionId = sessionId;
        this.page = page;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof QueueBatch) {
            QueueBatch queueBatch = (QueueBatch) other;
            return this.sessionId.equals(queueBatch.sessionId) && this.page == queueBatch.page && this.pageSize == queueBatch.pageSize && this.totalCount == queueBatch.totalCount && this.items.equals(queueBatch.items);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sessionId.hashCode();
        int pageHash = (hashCode * 31 + Integer.hashCode(this.page)) * 31;
        int pageSizeHash = (pageHash + Integer.hashCode(this.pageSize)) * 31;
        int combine = (pageSizeHash + Integer.hashCode(this.totalCount)) * 31;
        // The items hash is added after the last multiplication by 31. equals calls
        // sessionId.equals and items.equals, so both fields must be non-null on the receiving
        // object.
        return this.items.hashCode() + combine;
    }

    @Override
    public final String toString() {
        return "QueueBatch(sessionId=" + this.sessionId + ", page=" + this.page + ", pageSize=" + this.pageSize + ", totalCount=" + this.totalCount + ", items=" + this.items + ")";
    }
}
