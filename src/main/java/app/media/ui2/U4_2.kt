/*
 * Both builders add eight filter chips to a lazy list, one for each preset filter key. The chip
 * whose key equals selectedFilter is shown as selected. A click stores the chip's key and saves
 * adjustments under the item's image key, passing the current float from onFilterSelect, three
 * fixed zeros, and the key. The two classes have the same body and differ only in visibility.
 */
package app.media.ui2

import com.example.domain.model.MediaItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Private copy; only FilterRowBuilder_2 can be used from other files.
 */
private class FilterRowBuilder(
    private val selectedFilter: MutableState<String>,
    private val item: MediaItem,
    private val onFilterSelect: MutableFloatState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The keys come from the first values of the pairs, so each chip keeps its identity across
        // recompositions; lazy lists reject duplicate keys, so each key here must stay unique.
        scope.items(
    items = listOf(
        "original" to "Original",
        "vivid" to "Vivid",
        "warm" to "Warm",
        "cool" to "Cool",
        "bw" to "B&W",
        "sepia" to "Sepia",
        "fade" to "Fade",
        "cinematic" to "Film"
    ),
    key = { it.first }
) { (filterKey, filterLabel) ->
    FilterChip(
        selected = selectedFilter.value == filterKey,
        onClick = {
            selectedFilter.value = filterKey
            app.compose.util.CoroutineUtils.saveAdjustmentsForKey(
                mediaItemImageKey(item),
                onFilterSelect.floatValue,
                0f,
                0f,
                0f,
                filterKey
            )
        },
        label = { Text(filterLabel) }
    )
}
    }
}

/**
 * Same chips and click handling as FilterRowBuilder, exposed as internal.
 */
internal class FilterRowBuilder_2(
    private val selectedFilter: MutableState<String>,
    private val item: MediaItem,
    private val onFilterSelect: MutableFloatState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Example: tapping "Warm" sets selectedFilter to "warm", so on the next recomposition only
        // that chip compares equal and shows as selected.
        scope.items(
    items = listOf(
        "original" to "Original",
        "vivid" to "Vivid",
        "warm" to "Warm",
        "cool" to "Cool",
        "bw" to "B&W",
        "sepia" to "Sepia",
        "fade" to "Fade",
        "cinematic" to "Film"
    ),
    key = { it.first }
) { (filterKey, filterLabel) ->
    FilterChip(
        selected = selectedFilter.value == filterKey,
        onClick = {
            selectedFilter.value = filterKey
            app.compose.util.CoroutineUtils.saveAdjustmentsForKey(
                mediaItemImageKey(item),
                onFilterSelect.floatValue,
                0f,
                0f,
                0f,
                filterKey
            )
        },
        label = { Text(filterLabel) }
    )
}
    }
}
