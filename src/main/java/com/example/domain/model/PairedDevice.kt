package com.example.domain.model

/**
 * Equality compares every field, including connectionToken and pairedAt, not only ipAddress.
 */
data class PairedDevice(
    val ipAddress: String,
    val deviceName: String,
    val pairedAt: Long,
    val connectionToken: String,
    val isTv: Boolean,
) {
    /** Pairings are kept one per address, so the address names the device. */
    val deviceId: String get() = ipAddress
}
