/*
 * Carries the outcome of deleting one media item, with a user-facing message.
 */
package app.media.library

data class DeleteMediaResult(
    val mediaItemId: String,
    val physicalDeleted: Boolean,
    val message: String
)
