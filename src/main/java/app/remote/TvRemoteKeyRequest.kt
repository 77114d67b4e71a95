/*
 * Pairs a remote key action name with an integer nonce.
 */
package app.remote

data class TvRemoteKeyRequest(val action: String, val nonce: Int)
