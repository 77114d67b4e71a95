// Stand-in for Google's Datatransport reasons for dropping a logged event (the SDK's own spelling).
package drops

enum class DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR,
}
