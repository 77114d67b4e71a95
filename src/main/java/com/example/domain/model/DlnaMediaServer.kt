/*
 * Immutable DLNA media server record. The simulation flag and pairing fields are optional and have
 * defaults.
 */
package com.example.domain.model

data class DlnaMediaServer(
    val id: String,
    val name: String,
    val location: String,
    val host: String,
    val port: Int,
    val serverHeader: String,
    val isSimulated: Boolean = false,
    val pairingCode: String = "",
    val pairingToken: String = ""
)
