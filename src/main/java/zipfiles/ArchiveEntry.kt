// okio.internal.ZipEntry (internal to okio; one central directory entry of a zip).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package zipfiles

typealias ArchiveEntry = okio.internal.ZipEntry
