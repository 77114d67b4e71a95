package app.documents

import org.json.JSONObject

/**
 * Saves the reading position (zero-based page of pageCount) into a document's stored metadata.
 */
internal class PageProgressUpdate(
    private val page: Int,
    private val pageCount: Int,
) : (JSONObject) -> Unit {
    override fun invoke(meta: JSONObject) {
        meta.put("page", page).put("pages", pageCount).put("progressAt", System.currentTimeMillis())
    }
}
