/*
 * Wraps a local or a remote document and reads each shown field from the local one when set,
 * otherwise from the remote one.
 */
package app.media.ui2

import app.documents.DocumentItem
import app.dlna.RemoteDocument

data class TvDocumentEntry(val local: DocumentItem? = null, val remote: RemoteDocument? = null) {
    /**
     * Throws when both local and remote are null.
     */
    val title: String get() = local?.title ?: remote!!.title
    val description: String get() = local?.subtitle ?: remote!!.description
    val format: String get() = local?.format?.name ?: remote!!.format
}
