// okio.internal.EocdRecord (private to okio's ZipFiles.kt; a zip's end of central directory record).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package zipfiles

typealias EndRecord = okio.internal.EocdRecord
