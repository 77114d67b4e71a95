package ui.pager

import android.graphics.Bitmap
import android.util.LruCache
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Process-wide bitmap cache; its lock also serializes renderer shutdown. */
internal object BitmapCache {
    private val lock = ReentrantLock(true)
    /**
     * Capacity is one twelfth of the maximum heap, kept between 5 and 20 MiB. For example, a 192
     * MiB heap gives 16 MiB.
     */
    private val cache = object : LruCache<String, Bitmap>(((Runtime.getRuntime().maxMemory() / 12).toInt()).coerceIn(5 * 1024 * 1024, 20 * 1024 * 1024)) {
        // Measured in bytes to match the byte-based capacity.
        override fun sizeOf(key: String, value: Bitmap): Int = value.allocationByteCount
    }
    /** The cache itself, as the Java page loaders name it. */
    @JvmField val shared: BitmapCache = this
    @JvmStatic fun <T> runLocked(block: () -> T): T = lock.withLock(block)
    /**
     * Recycled bitmaps count as misses. Get and put lock the object monitor, not the runLocked
     * lock.
     */
    @Synchronized fun getBitmap(key: String): Bitmap? = cache.get(key)?.takeIf { !it.isRecycled }
    @Synchronized fun putBitmap(uri: String, bitmap: Bitmap) { cache.put(uri, bitmap) }
}
