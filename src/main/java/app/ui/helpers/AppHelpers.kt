package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.HomeScreenLambda
import app.media.ui2.MediaItemsList
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import app.ui.SectionHeader

/** An R8-merged holder of app helpers; its home route. */
object AppHelpers {
    /**
     * The home route: the library's categories (those the feature visibility shows), the most recently
     * added items, and the entertainment modes (when shown). A category opens its library tab, or the
     * documents screen; an item opens as the library opens one (SessionEventHandler 4): an image in the
     * photo viewer, anything else through selectMediaItem.
     */
    @Composable
    fun HomeScreen(viewModel: MediaViewModel, accentColor: Long) {
        val contentColor = MaterialTheme.colorScheme.onBackground
        val visibilityState = O.d_2.y(viewModel.barState, currentComposer)
        val modesState = O.d_2.y(viewModel.entertainmentModes, currentComposer)
        val items = viewModel.mediaItems.collectAsState().value
        val visibility = visibilityState.value
        val categories = buildList {
            if (visibility.videos || visibility.movies) add("Videos")
            if (visibility.music) add("Music")
            if (visibility.photos) add("Photos")
            if (visibility.documents) add("Documents")
        }
        val openItem = { item: MediaItem ->
            if (item.type == MediaType.IMAGE) viewModel.onImageSelected(item) else viewModel.selectMediaItem(item)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("home_list"),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item(key = "home_library") {
                MediaItemsList(categories, Color(accentColor.toULong()), true) { name ->
                    if (name == "Documents") {
                        viewModel.navigateTo("documents")
                    } else {
                        viewModel.selectOption(name as String)
                        viewModel.navigateTo("library")
                    }
                }
            }
            item(key = "home_recent_header") {
                SectionHeader("Recently Added", contentColor)
            }
            items(items.take(8), key = { "home_recent_" + it.id }) { item ->
                Column(modifier = Modifier.fillMaxWidth().clickable { openItem(item) }.padding(vertical = 6.dp)) {
                    Text(item.title, color = contentColor, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(item.type.name.lowercase(), color = contentColor.copy(alpha = 0.6f), fontSize = 11.sp)
                }
            }
            if (visibility.entertainmentModes) {
                item(key = "home_entertainment_modes") {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        HomeScreenLambda(contentColor, viewModel, modesState, visibilityState).invoke(null)
                    }
                }
            }
        }
    }

    // ---- mobile share ----

    /** [content] as a QR code (ZXing), black on white; nothing while content is null. */
    @Composable
    fun QrCodeImage(content: String?, modifier: Modifier) {
        val bitmap = androidx.compose.runtime.remember(content) {
            content?.let { text ->
                val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 512, 512)
                val pixels = IntArray(matrix.width * matrix.height) { index ->
                    if (matrix.get(index % matrix.width, index / matrix.width)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                }
                android.graphics.Bitmap.createBitmap(pixels, matrix.width, matrix.height, android.graphics.Bitmap.Config.ARGB_8888)
            }
        }
        if (bitmap != null) {
            androidx.compose.foundation.Image(bitmap.asImageBitmap(), contentDescription = "Pair QR code", modifier = modifier)
        }
    }

    /** The camera preview that reads QR codes (QrCameraView); each code read goes to [onResult]. */
    @Composable
    fun QrScanner(modifier: Modifier, onResult: (String) -> Unit) {
        val latest = androidx.compose.runtime.rememberUpdatedState(onResult)
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { context -> app.media.ui2.QrCameraView(context, { text -> latest.value(text) }) },
            modifier = modifier,
            onRelease = { view -> view.releaseCamera() },
        )
    }
}
