package com.example.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored pairing, keyed by the other device's address.
 */
@Entity(tableName = "paired_devices")
data class PairedDeviceEntity(
    @PrimaryKey val ipAddress: String,
    val deviceName: String,
    val pairedAt: Long,
    val connectionToken: String,
    val isTv: Boolean,
)
