// okio.Path.
package fileio

typealias FilePath = okio.Path
