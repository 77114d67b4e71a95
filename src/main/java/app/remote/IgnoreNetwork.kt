package app.remote

/**
 * Why a download starts: the user asked for it, or an unfinished one resumes by itself once the
 * TV is connected again (RetryFailedDownloads).
 */
enum class IgnoreNetwork {
    USER,
    AUTO_RESUME,
}
