/*
 * Composes the phone shell's bottom area from captured values and states: an optional tinted strip
 * for the featured item stacked above a navigation bar whose items come from HomeScreenLambda.
 * Colours follow currentTheme, where only the exact string "Light" gives dark text on a white bar;
 * any other value gives white text on a near-black bar. featuredState and barDetailsState are cast
 * to TvPlaybackState and String?, so they must hold those types whenever the strip is shown.
 * barState, routeState and viewModel are passed only to the bar items.
 */
package screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.HomeScreenLambda
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import app.remote.TvPlaybackState
import w.callComposable

/**
 * The phone shell's bottom bar: the featured item's strip (its title over the bar details) when the
 * shell features one, then the navigation bar with its items (HomeScreenLambda kind 0: the feature
 * visibility in barState decides which appear, the route in routeState which is selected).
 * Full-screen routes (showBars) have no bottom bar.
 */
class MainBottomBarContent(
    private val showBars: Boolean,
    private val showFeatured: Boolean,
    private val accentColor: Long,
    private val currentTheme: String,
    private val featuredItem: MediaItem?,
    private val featuredState: State<*>,
    private val barState: MutableState<*>,
    private val barDetailsState: State<*>,
    private val viewModel: MediaViewModel,
    private val featuredActive: Boolean,
    private val context: Context,
    private val screenState: State<*>,
    private val routeState: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped, keeping its last output, only when the tested bits equal 2 and the
        // composer allows skipping; changed 2 may skip, while 3 gives 3 and 0xb = 3 and composes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // When showBars is true nothing at all is composed: neither the strip nor the navigation
        // bar.
        if (showBars) return
        // An exact, case-sensitive comparison, so "light" or "LIGHT" gets the dark style.
        val light = currentTheme == "Light"
        val contentColor = if (light) Color(0xFF111827) else Color.White
        composer.callComposable {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Without showFeatured neither state is read or cast, so their contents do not
                // matter then.
                if (showFeatured) {
                    // Throws ClassCastException if the state holds anything other than a
                    // TvPlaybackState.
                    val featured = featuredState.value as TvPlaybackState
                    // The strip uses the accent colour at 24% opacity when the featured item is
                    // active and 14% when it is not; for example an opaque accent is drawn at
                    // alpha 0.24f or 0.14f.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(accentColor.toULong()).copy(alpha = if (featuredActive) 0.24f else 0.14f))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        // The featured item's title is shown when there is an item; otherwise the
                        // playback state's title is used.
                        Text(
                            text = featuredItem?.title ?: featured.title,
                            color = contentColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // A null details value becomes an empty string, which the blank check
                        // below then hides.
                        val details = (barDetailsState.value as String?).orEmpty()
                        // Whitespace-only details are hidden as well, so the strip can shrink to
                        // the title line alone.
                        if (details.isNotBlank()) {
                            Text(details, color = contentColor.copy(alpha = 0.66f), fontSize = 12.sp, maxLines = 1)
                        }
                    }
                }
                NavigationBar(containerColor = if (light) Color.White else Color(0xFF0B0F19)) {
                    // The items get the navigation bar's row scope, so they are laid out inside
                    // the bar's row.
                    HomeScreenLambda(barState, contentColor, routeState, viewModel).invoke(this)
                }
            }
        }
    }
}
