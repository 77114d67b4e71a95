/*
 * Adds entries to scope in order: "storage_loading" when items is empty, then one entry per item
 * with keys and content types from IndexedListLambda kinds 15 and 16, then "clean_cache" wrapping
 * CleanCacheContent.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.media.ui2.KeyExtractor as IndexedListLambda
import app.remote.MediaViewModel as SettingsState
import x.*

class StorageRowContent(
    val items: List<*>,
    val storageLabel: SettingsState,
    val state: MutableState<*>,
    val showStorage: Boolean,
    val cacheSize: String,
    val actions: Long,
) : Function1<x.e_2, Unit> {
    override fun invoke(scope: x.e_2) {
        // With no items, scope.X still runs with size 0, so "clean_cache" directly follows the
        // loading entry.
        if (items.isEmpty()) {
            x.W(scope, "storage_loading", StorageComposables.loadingItem, 2)
        }
        val size = items.size
        val keys = IndexedListLambda(items, 15)
        val contentTypes = IndexedListLambda(items, 16)
        val itemContent = H.W_2(items, 4)
        scope.X(size, keys, contentTypes, W.b_2(-632812321, itemContent, true))
        val cleanCache = CleanCacheContent(storageLabel, state, showStorage, cacheSize, actions)
        x.W(scope, "clean_cache", W.b_2(-623459971, cleanCache, true), 2)
    }
}
