/*
 * An UpdateState case pairing the update info with installed and store version codes.
 */
package app.storage

data class MandatoryUpdateAvailable(
    val appUpdateInfo: z4.a_2,
    val installedVersionCode: Long,
    val playStoreVersionCode: Int,
    val immediateAllowed: Boolean
) : UpdateState()
