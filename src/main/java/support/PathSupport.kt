// Maps okio's File.toOkioPath (okio.Path.Companion.get(File)) under an invented holder name: toPath.
// Its keepPath (ResourceFileSystem's private filter) and its constructor PathSupport(kind) (an R8 lambda
// group) are not joined here.
package support

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathSupport {
    @JvmStatic
    fun toPath(file: File): Path = file.toOkioPath()
}
