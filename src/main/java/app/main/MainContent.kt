/*
 * Chooses the activity's top-level screen from its state, checking four cases in order: no view
 * model yet, an error to show, a missing media permission, and then the normal content. Because of
 * this order, an error hides the permission card, and the permission card hides the main content
 * and its effects. Each callback is a function object bound to the activity.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.ads.AdConfig
import app.ads.ExternalOpenPrompt
import app.dispatch.ActionReference
import app.compose.util.CountBadge
import app.compose.util.UpdateRequiredScreen
import app.share.actions.DispatchingLambda
import app.remote.MediaViewModel
import app.media.ui.AudioSettingsCard
import app.ui3.AppScreens
import com.example.MainActivity

@Composable
fun MainContent(
    viewModel: MediaViewModel?,
    isTv: Boolean,
    activity: MainActivity,
    errorMessage: MutableState<String>,
    needsMediaPermission: MutableState<Boolean>,
    showPermissionPrompt: MutableState<Boolean>,
    showError: MutableState<Boolean>,
) {
    when {
        // While the view model is null, TV shows the splash screen and other devices show the
        // library source screen.
        viewModel == null ->
            if (isTv) AppScreens.SplashScreen() else AppScreens.LibrarySourceScreen()
        showError.value -> UpdateRequiredScreen(errorMessage.value, MainActivityAction(1, activity), MainActivityAction(2, activity))
        // On TV the permission card appears whenever the permission is missing; on other devices
        // it appears only once the prompt flag is on.
        needsMediaPermission.value && (isTv || showPermissionPrompt.value) -> AudioSettingsCard(isTv, ActionReference(0, activity, MainActivity::class.java, "requestMediaPermissions", "requestMediaPermissions()V", 0, 3), DispatchingLambda(activity, 6, viewModel))
        else -> {
            CountBadge(viewModel, MainActivityAction(3, activity))
            when {
                // The first effect restarts when the view model or the prompt flag changes; the
                // second restarts only when the prompt flag changes.
                !isTv && showPermissionPrompt.value -> LaunchedEffect(viewModel, showPermissionPrompt.value) { HomeEntryAdAction(activity, null).invokeSuspend(Unit) }
                !isTv -> LaunchedEffect(showPermissionPrompt.value) { OnboardingStateAction(activity, showPermissionPrompt, null).invokeSuspend(Unit) }
            }
            // The prompt's visibility follows externalOpenPending, and its kind 4 callback sets
            // that flag back to false.
            if (!isTv) AdConfig.ExternalOpenPrompt(activity.externalOpenPending.value, MainActivityAction(4, activity))
        }
    }
}
