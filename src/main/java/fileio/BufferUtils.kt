// okio.Okio: buffer(source) = Source.buffer().
package fileio

import okio.BufferedSource
import okio.Source
import okio.buffer

object BufferUtils {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
