/*
 * Emits one piece of composable content chosen by key and returns what that call yields. Inside
 * some branches, action acts as a selector or a count. Key 2 yields a clipboard menu label string
 * from the platform resources rather than UI. Keys 5 and 6 build the title and body of the delete
 * confirmation, in singular form when action is 1.
 */
package app.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.compose.util.CoroutineUtils
import app.compose.util.DefaultContent
import app.home.HomeLibraryIcon
import app.ui3.AppScreens

class DownloadDialogContent(private val action: Int, private val key: Int) {

    @Composable
    operator fun invoke(): Any {
        val result: Any =
            when (key) {
                0 -> AppScreens.SplashScreen()
                1 -> AppScreens.LibrarySourceScreen()
                2 -> {
                    // Reading LocalConfiguration makes this branch recompose on configuration
                    // changes, so the label is looked up again, for example after a locale change.
                    LocalConfiguration.current
                    LocalContext.current.run { resources.getString(when (action) {
                        1 -> android.R.string.cut
                        2 -> android.R.string.copy
                        3 -> android.R.string.paste
                        4 -> android.R.string.selectAll
                        else -> throw NullPointerException()
                    }) }
                }
                3 -> DefaultContent()
                4 -> HomeLibraryIcon()
                // For example, action 3 gives "Delete 3 TV downloads?"; action 1 gives the
                // singular title.
                5 -> Text(text = if (action == 1) "Delete this TV download?" else "Delete $action TV downloads?", fontWeight = N0.k_2.E)
                6 -> Text(text = (if (action == 1) "The downloaded file" else "The downloaded files") + " will be permanently removed from TV storage. This cannot be undone.")
                else -> CoroutineUtils.Content()
            }
        return result
    }
}
