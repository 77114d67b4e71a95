// The phone's root composable, which MainContent calls by the bin's name (CountBadge): first-run
// onboarding, then the phone shell (ComposeHelpers.mainScreen). The onboarding pages' own pieces
// (PageIcon, PageContent) stay in the bin, where AnimatedItemContent reaches them.
package app.compose.util

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.media.ui2.AnimatedItemContent
import app.media.ui2.OnboardingPage
import app.media.ui2.SKIP_BUTTON
import app.remote.MediaViewModel
import app.share.actions.DispatchLambda

/**
 * The phone's root composable. On first run (no "onboarding_done" in vyora_prefs) it shows the
 * onboarding; finishing it stores the flag and runs [onOnboardingDone]. Afterwards it shows the
 * phone shell in the view model's theme, with the theme's primary colour as accent.
 */
@Composable
fun CountBadge(viewModel: MediaViewModel, onOnboardingDone: Function0<*>) {
    // On a TV the onboarding is never shown, and the early return keeps the phone branch below
    // from composing.
    if (viewModel.isTv) {
        // A TV has a root of its own; the shell still draws the routes other than home.
        val themeName = viewModel.themeFlow.collectAsState().value
        // Color.value is a packed ULong; toLong keeps its bits and hands the shell the accent in
        // packed form.
        val accentColor = MaterialTheme.colorScheme.primary.value.toLong()
        app.remote.ui.TvRootContent(viewModel) { ComposeHelpers.mainScreen(viewModel, themeName, accentColor, currentComposer, 0) }
        return
    }
    val context = LocalContext.current
    // The remember call reads the preference once, when this composable first enters composition.
    // A missing key defaults to false, so a fresh install shows the onboarding.
    val showOnboarding = remember {
        mutableStateOf(!context.getSharedPreferences("vyora_prefs", Context.MODE_PRIVATE).getBoolean("onboarding_done", false))
    }
    // When done sets showOnboarding to false, recomposition switches straight to the shell without
    // reading the preferences again.
    if (showOnboarding.value) {
        Onboarding(context, onOnboardingDone, showOnboarding)
    } else {
        // collectAsState recomposes the shell whenever the view model's theme changes.
        val themeName = viewModel.themeFlow.collectAsState().value
        val accentColor = MaterialTheme.colorScheme.primary.value.toLong()
        ComposeHelpers.mainScreen(viewModel, themeName, accentColor, currentComposer, 0)
    }
}

/** The onboarding pages, in order. */
private val onboardingPages: List<OnboardingPage> = listOf(
    OnboardingPage(
        "Your media in one place",
        "Videos, music and photos from your phone, sorted and ready to play.",
        Icons.Filled.PlayCircle,
        listOf("Videos", "Music", "Photos"),
    ),
    OnboardingPage(
        "Play it on your TV",
        "Pair with Vyora on your TV to stream your library and use your phone as the remote.",
        Icons.Filled.Tv,
        listOf("Pair", "Stream", "Remote"),
    ),
    OnboardingPage(
        "Share and read",
        "Send files to a nearby phone and keep your PDFs in a library of their own.",
        Icons.Filled.Devices,
        listOf("Share", "Documents"),
    ),
)

/**
 * Shows the onboarding as fading pages that the user can swipe. A Skip button at the top, page
 * dots, and a full-width Next / Get started button complete the screen. All three actions share
 * one page index.
 */
@Composable
private fun Onboarding(context: Context, onOnboardingDone: Function0<*>, showOnboarding: MutableState<Boolean>) {
    val pages = onboardingPages
    // The page index starts at 0. The AnimatedContent, the dots and the button's colour and label
    // all read it, so one change moves all of them together.
    val pageIndex = remember { mutableIntStateOf(0) }
    // Holds the horizontal drag distance summed in pixels over one gesture, which swipeEnd
    // receives when the gesture ends.
    val dragOffset = remember { mutableFloatStateOf(0f) }
    // Done (also by Skip): the flag is stored, the onboarding hidden and the activity told.
    val done = remember { DispatchLambda(context, onOnboardingDone, showOnboarding, 13) }
    // Each remember keeps one instance, so every recomposition invokes the same object holding the
    // same state holders.
    val next = remember { DispatchLambda(pages, done, pageIndex, 15) }
    val swipeEnd = remember { DispatchLambda(pages, dragOffset, pageIndex, 14) }
    // The orientation is read from the configuration on each composition and passed to the page
    // content, so rotating the screen re-lays the current page.
    val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // The dark vertical gradient fills the whole screen. safeDrawingPadding keeps the controls
    // clear of the system bars and cutouts.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF0F172A), Color(0xFF020617))))
            .safeDrawingPadding(),
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The weighted spacer takes all free width, which pushes Skip to the right-hand
                // end of the row.
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { done.invoke() }, content = SKIP_BUTTON)
            }
            // weight(1f) gives the page area whatever height is left between the Skip row and the
            // controls at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .pointerInput(Unit) {
                        // The detector is installed once, because the key is Unit, but it still
                        // sees fresh values because it works through the state holders.
                        detectHorizontalDragGestures(
                            onDragEnd = { swipeEnd.invoke() },
                            onHorizontalDrag = { _, amount -> dragOffset.floatValue += amount },
                        )
                    },
            ) {
                // Changing the page index fades out the old page while the new one fades in.
                AnimatedContent(
                    targetState = pageIndex.intValue,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "OnboardingPage",
                ) { index ->
                    AnimatedItemContent(pages, landscape, false).invoke(this, index)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            ) {
                // The current page shows as a 22dp pill in its accent, and the other pages show as
                // 8dp dots in faded white. The modulo keeps the lookup inside pageAccents: with
                // two accents, page index 2 would take accent 0.
                pages.indices.forEach { index ->
                    Box(
                        modifier = Modifier
                            .size(width = if (index == pageIndex.intValue) 22.dp else 8.dp, height = 8.dp)
                            .background(
                                if (index == pageIndex.intValue) CountBadge.pageAccents[index % CountBadge.pageAccents.size] else Color.White.copy(alpha = 0.24f),
                                CircleShape,
                            ),
                    )
                }
            }
            // The button takes the same accent as the current dot, so its colour changes with each
            // page.
            Button(
                onClick = { next.invoke() },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = CountBadge.pageAccents[pageIndex.intValue % CountBadge.pageAccents.size]),
            ) {
                // With three pages, lastIndex is 2, so only the third page reads "Get started".
                Text(if (pageIndex.intValue == pages.lastIndex) "Get started" else "Next", fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
