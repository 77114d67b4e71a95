// okio.ZipFileSystem (internal to okio; a read-only file system over a zip's entries).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package fileio

typealias ArchiveFileSystem = okio.ZipFileSystem
