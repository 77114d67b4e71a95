package app.documents

import org.json.JSONArray
import org.json.JSONObject

/**
 * Mode 0 adds the page to a document's stored bookmarks, any other mode removes it.
 */
internal class BookmarkUpdate(
    private val repository: DocumentRepository,
    private val page: Int,
    private val mode: Int,
) : (JSONObject) -> Unit {
    override fun invoke(meta: JSONObject) {
        val stored = meta.optJSONArray("bookmarks") ?: JSONArray()
        val pages = (0 until stored.length()).map(stored::optInt).toMutableSet()
        if (mode == 0) pages.add(page) else pages.remove(page)
        meta.put("bookmarks", JSONArray(pages.sorted()))
    }
}
