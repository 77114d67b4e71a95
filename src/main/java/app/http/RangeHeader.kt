package app.http

/** Bytes start..end of a resource, both inclusive. */
class ByteRange(val start: Long, val end: Long) {
    val length: Long get() = end - start + 1
}

/**
 * Reads one byte range from a Range header value ("bytes=100-199", "bytes=100-", "bytes=-50")
 * against a resource of [total] bytes. An end past the resource is cut to its last byte, and a
 * suffix longer than the resource takes all of it. A start at or past the end is returned as it
 * is, for the caller to answer 416. Anything else (another unit, several ranges, an end before
 * the start, no numbers) gives null: the header is ignored and the whole resource is served.
 */
fun parseRangeHeader(total: Long, header: String): ByteRange? {
    val value = header.trim()
    if (!value.startsWith("bytes=", ignoreCase = true)) return null
    val spec = value.substring(6).trim()
    if (spec.contains(',')) return null
    val dash = spec.indexOf('-')
    if (dash < 0) return null
    val first = spec.substring(0, dash).trim()
    val last = spec.substring(dash + 1).trim()
    if (first.isEmpty()) {
        val suffix = last.toLongOrNull()?.takeIf { it >= 0 } ?: return null
        return ByteRange((total - suffix).coerceAtLeast(0L), total - 1)
    }
    val start = first.toLongOrNull()?.takeIf { it >= 0 } ?: return null
    if (last.isEmpty()) return ByteRange(start, total - 1)
    val end = last.toLongOrNull() ?: return null
    if (end < start) return null
    return ByteRange(start, minOf(end, total - 1))
}
