// kotlin.collections.EmptyMap (emptyMap()), as Java reads it: ImmutableEmptyMap.INSTANCE (ScreenshotSaver
// hands it to MediaMetadataRetriever as the request's headers).
package app.collections

class ImmutableEmptyMap private constructor() {
    companion object {
        @JvmField val INSTANCE: Map<String, String> = emptyMap()
    }
}
