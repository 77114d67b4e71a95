/*
 * Models a transfer offer and converts it to and from org.json objects. toJson writes every field
 * and each entry in list order. fromJson reads leniently: missing or malformed values get defaults
 * or are skipped, so a partial offer still parses instead of throwing.
 */
package app.share.protocol

import org.json.JSONArray
import org.json.JSONObject

/** What a sender posts to /vyora/mobile-share/offer before it uploads the files of a transfer. */
data class TransferOffer(
    val transferId: String,
    val senderName: String,
    val files: List<Entry>,
) {
    /**
     * One file in an offer, matched across the transfer by id; sizeBytes is a byte count.
     */
    data class Entry(
        val id: String,
        val name: String,
        val mimeType: String,
        val sizeBytes: Long,
    )

    /**
     * Writes the keys transferId, senderName and files without checking them, so an entry with a
     * blank id is still written here and dropped by fromJson.
     */
    fun toJson(): JSONObject =
        JSONObject()
            .put("transferId", transferId)
            .put("senderName", senderName)
            .put(
                "files",
                JSONArray().apply {
                    files.forEach { entry ->
                        put(
                            JSONObject()
                                .put("id", entry.id)
                                .put("name", entry.name)
                                .put("mimeType", entry.mimeType)
                                .put("sizeBytes", entry.sizeBytes)
                        )
                    }
                },
            )

    companion object {
        /** Entries without an id are dropped; a negative size counts as 0. */
        fun fromJson(json: JSONObject): TransferOffer {
            // A missing "files" key, or one that is not an array, gives an offer with no entries.
            val array = json.optJSONArray("files") ?: JSONArray()
            // A blank or missing senderName becomes "Paired phone".
            return TransferOffer(
                transferId = json.optString("transferId"),
                senderName = json.optString("senderName").ifBlank { "Paired phone" },
                files = (0 until array.length()).mapNotNull { index ->
                    val file = array.optJSONObject(index) ?: return@mapNotNull null
                    // Array elements that are not objects are skipped. The mimeType default
                    // applies only when the key is absent, and a size of -5 becomes 0.
                    Entry(
                        id = file.optString("id").takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                        name = file.optString("name"),
                        mimeType = file.optString("mimeType", "application/octet-stream"),
                        sizeBytes = file.optLong("sizeBytes", 0L).coerceAtLeast(0L),
                    )
                },
            )
        }
    }
}
