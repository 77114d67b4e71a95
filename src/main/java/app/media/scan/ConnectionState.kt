package app.media.scan

import app.util.MultiRoleHolder
import kotlinx.coroutines.CoroutineScope

/** The block MediaScanRunner runs on the IO dispatcher: one LocalMediaScanner scan over the holder. */
class ConnectionState(private val holder: MultiRoleHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LocalMediaScanner(holder).scan()
    }
}
