/*
 * Pairs a message with an integer nonce; equality compares both.
 */
package app.remote

data class TvPlayerFeedback(
    val message: String,
    val nonce: Int
)
