/*
 * A file test usable as any (File) -> Boolean function.
 */
package app.storage

import java.io.File

class FileCheckPredicate(private val mode: Int) : (File) -> Boolean {
    override fun invoke(file: File) = when (mode) {
        // Mode 0 also accepts directories; other modes need a regular file.
        0 -> file.exists()
        else -> file.isFile
    }

    companion object {
        val EXISTS = FileCheckPredicate(0)
        val IS_FILE = FileCheckPredicate(1)
    }
}
