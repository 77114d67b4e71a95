// The settings' storage rows (StorageRowContent): the loading row, the clean-cache row and the load
// of the volumes and the cache size that the rows show.
package app.media.ui2

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.dispatch2.DispatchLambda
import app.remote.CacheOnlyCleanupJob
import app.remote.MediaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import w.rawColor
import w.uncheckedCast

object StorageComposables {
    /** The row shown while no volume is listed yet. */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Row(Modifier.fillMaxWidth().padding(8.dp).testTag("storage_loading"), horizontalArrangement = Arrangement.Center) {
            CircularProgressIndicator()
        }
    }
}

/**
 * The clean-cache row: the cache's size and a Clean cache button. The button starts the cache-only
 * clean-up while none runs ([cleaning] is set until its result comes back, shown as a toast);
 * [running] is that state's value as read by the list.
 */
class CleanCacheContent(
    private val viewModel: MediaViewModel,
    private val cleaning: MutableState<*>,
    private val running: Boolean,
    private val cacheSize: String,
    private val color: Long,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val context = LocalContext.current
        val tint = rawColor(color)
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("App cache", color = tint, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(cacheSize, color = tint.copy(alpha = 0.7f), fontSize = 12.sp, modifier = Modifier.testTag("cache_size"))
            }
            Button(
                onClick = {
                    val busy = cleaning.uncheckedCast<MutableState<Boolean>>()
                    if (!busy.value) {
                        busy.value = true
                        val show: (String) -> Unit = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                        viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.exceptionHandler, block = CacheOnlyCleanupJob(viewModel, DispatchLambda(show, 21, busy), null))
                    }
                },
                enabled = !running,
                modifier = Modifier.testTag("clean_cache_button"),
            ) { Text(if (running) "Cleaning…" else "Clean cache") }
        }
    }
}

/** Lists the storage volumes and measures the cache for the storage rows. */
suspend fun loadStorageRows(viewModel: MediaViewModel) = withContext(Dispatchers.IO) {
    viewModel.storageEntries.value = viewModel.storageAnalytics.listStorageEntries()
    viewModel.cacheSizeBytes.value = viewModel.storageAnalytics.measureUsage(viewModel.isTvDevice).cacheBytes
}
