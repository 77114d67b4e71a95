/*
 * Describes a TV playback queue; its defaults are an empty session, page size 10 and activeIndex
 * -1.
 */
package app.remote

data class TvQueueState(
    val sessionId: String = "",
    val title: String = "",
    val totalCount: Int = 0,
    val page: Int = 0,
    val pageSize: Int = 10,
    val activeIndex: Int = -1,
    val sourceIp: String = "",
)
