package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.storage.FeatureVisibilitySettings
import settings.SettingsController
import app.transfer.EmptyStateItem
import app.transfer.SettingsRowLambda
import app.transfer.SyncStatusContent
import app.transfer.TransferFilterRowItem
import transfer.showBookmarkSheet
import app.remote.MediaViewModel

/**
 * Items are added in a fixed order, and the list shows them top to bottom in that order.
 */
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
        SyncStatusContent(textColor, items, controller, viewModel, context, syncState)
    }
    // This item exists only while downloads is set, so every item after it moves up one position
    // when the flag is off.
    if (items.value.downloads) item {
        showBookmarkSheet(textColor, viewModel, pendingState)
    }
    item {
        SettingsRowLambda(textColor, filterState, viewModel)
    }
    item {
        SettingsValueSection(textColor, adsState, viewModel, context)
    }
    item {
        uploadWorker(textColor, context, uploadState)
    }
    item {
        EmptyStateItem(textColor)
    }
    // Only this item has a stable key. The others are keyed by position and are treated as new
    // items when the bookmark item is added or removed.
    item(key = "settings_ad_bottom") {
        AdsSettingsPage()
    }
}
