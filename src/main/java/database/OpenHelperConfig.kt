package database

import android.content.Context

/**
 * Open-helper settings held as given; only name may be null.
 */
class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: OpenCallback,
    val isEphemeral: Boolean,
)
