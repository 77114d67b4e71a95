/*
 * Immutable value holding one page of media results: the items, the page's offset, the total
 * count, whether more pages follow, and whether the fetch succeeded. equals and hashCode both
 * cover all five fields, so equal pages hash alike.
 */
package app.dlna;

import java.util.List;

public final class MediaPage {

    public final Object items;

    public final int offset;

    public final int totalCount;

    public final boolean hasMore;

    public final boolean successful;

    public MediaPage(List items, int offset, int totalCount, boolean hasMore, boolean successful) {
        this.items = items;
        this.offset = offset;
        this.totalCount = totalCount;
        this.hasMore = hasMore;
        this.successful = successful;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MediaPage) {
            MediaPage mediaPage = (MediaPage) other;
            return this.items.equals(mediaPage.items) && this.offset == mediaPage.offset && this.totalCount == mediaPage.totalCount && this.hasMore == mediaPage.hasMore && this.successful == mediaPage.successful;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: an empty list (hash 1), offset 0, totalCount 0 and both flags false give 1,
        // then 961, then 29791. The final step is 1237 + (29791 + 1237) * 31 = 963105.
        int hashCode = this.items.hashCode();
        int offsetHash = (hashCode * 31 + Integer.hashCode(this.offset)) * 31;
        int totalCountHash = (offsetHash + Integer.hashCode(this.totalCount)) * 31;
        return Boolean.hashCode(this.successful) + (totalCountHash + Boolean.hashCode(this.hasMore)) * 31;
    }

    @Override
    public final String toString() {
        return "MediaPage(items=" + this.items + ", offset=" + this.offset + ", totalCount=" + this.totalCount + ", hasMore=" + this.hasMore + ", successful=" + this.successful + ")";
    }
}
