/*
 * Adds the settings screen's rows to a lazy list, one item per row in a fixed order. The rows
 * share the same colour, view model, context and state holders. The bookmark row is added only
 * while the downloads setting is on. The last row carries a fixed key.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.storage.FeatureVisibilitySettings
import app.storage.ContextHolder as SettingsController
import app.transfer.EmptyStateItem
import app.transfer.SettingsRowLambda
import app.transfer.SyncStatusContent
import app.transfer.TransferFilterRowItem
import transfer.showBookmarkSheet
import app.remote.MediaViewModel

fun LazyListScope.settingsListContent(
    textColor: Color,
    expandedState: MutableState<Boolean>,
    filterState: MutableState<Boolean>,
    visibility: List<Boolean>,
    viewModel: MediaViewModel,
    context: Context,
    items: MutableState<FeatureVisibilitySettings>,
    controller: SettingsController,
    syncState: MutableState<Boolean>,
    pendingState: MutableState<Boolean>,
    adsState: MutableState<Boolean>,
    uploadState: MutableState<Boolean>,
) {
    item {
        TransferFilterRowItem(textColor, expandedState, filterState)
    }
    item {
        peoplePickerHost(textColor, visibility, expandedState, viewModel, context)
    }
    item {
        // Builds the sync row object and calls it at once with this item scope and the current
        // composer. The colour's packed value is passed as a Long.
        SyncStatusContent(textColor.value.toLong(), items, controller, viewModel, context, syncState)(this, currentComposer, 0)
    }
    // The downloads flag is read while the list content is built, so the bookmark row appears only
    // when that setting is on at that time.
    if (items.value.downloads) item {
        showBookmarkSheet(textColor, viewModel, pendingState)
    }
    item {
        // Builds the settings row with selector 5 and calls it the same way as the sync row above.
        SettingsRowLambda(textColor.value.toLong(), filterState as O.a0_2, viewModel, 5)(this, currentComposer, 0)
    }
    item {
        SettingsValueSection(textColor, adsState, viewModel, context)
    }
    item {
        uploadWorker(textColor, context, uploadState)
    }
    item {
        // Draws the empty-state item with selector 3 in the shared text colour.
        EmptyStateItem(3, textColor)
    }
    // The fixed key keeps the ad row's identity across list changes, such as the bookmark row
    // appearing or disappearing above it.
    item(key = "settings_ad_bottom") {
        AdsSettingsPage()
    }
}
