/*
 * Plain record of one storage volume's id, label, byte sizes and removability.
 */
package app.storage

data class StorageVolumeSummary(
    val id: String,
    val label: String,
    val totalBytes: Long,
    val freeBytes: Long,
    val removable: Boolean,
)
