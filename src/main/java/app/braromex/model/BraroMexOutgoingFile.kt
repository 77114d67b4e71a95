/*
 * Holds one file's id, name, type, size, source URI and modification time.
 */
package app.braromex.model

data class BraroMexOutgoingFile(
  val id: String,
  val name: String,
  val typeLabel: String,
  val mimeType: String,
  val sizeBytes: Long,
  val sourceUri: String,
  val lastModifiedMillis: Long,
)
