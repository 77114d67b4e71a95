// okio.internal.ZipFilesKt (internal to okio): readEntry, and its private hex and buildIndex
// (reached by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package zipfiles

import okio.BufferedSource
import okio.Path
import okio.internal.ZipEntry
import okio.internal.readEntry

/**
 * Finds okio's ZipFilesKt class and its two private functions once, at object initialization, and
 * makes them accessible for reuse on each call.
 */
object ZipSupport {
    private val zipFiles = Class.forName("okio.internal.ZipFilesKt")
    /**
     * The int parameter needs javaPrimitiveType; looking up Integer instead would throw
     * NoSuchMethodException.
     */
    private val getHex = zipFiles.getDeclaredMethod("getHex", Int::class.javaPrimitiveType).apply { isAccessible = true }
    private val buildIndex = zipFiles.getDeclaredMethod("buildIndex", List::class.java).apply { isAccessible = true }

    @JvmStatic
    fun hex(value: Int): String = getHex.invoke(null, value) as String

    /**
     * readEntry is internal, not private, so it is called directly rather than by reflection.
     */
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipEntry = source.readEntry()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> = buildIndex.invoke(null, entries) as Map<Path, ZipEntry>
}
