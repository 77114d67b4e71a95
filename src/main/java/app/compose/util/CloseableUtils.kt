// kotlin.io's closeFinally (the end of Closeable.use) under the holder name ScreenshotSaver calls.
package app.compose.util

import java.io.Closeable

object CloseableUtils {
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) = MediaUiUtils.closeQuietly(closeable, cause)
}
