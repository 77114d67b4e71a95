package app.documents

/**
 * Where reading stopped: a zero-based page of totalPages, saved at updatedAt (epoch millis).
 */
data class ReadingProgress(
    val currentPage: Int,
    val totalPages: Int,
    val updatedAt: Long,
)
