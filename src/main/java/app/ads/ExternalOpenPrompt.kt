package app.ads

import ads.ui.HomeEntryNativeAd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.main.MainActivityAction

/** AdConfig.ExternalOpenPrompt: the name MainContent calls the home-entry ad dialog by. */
@Composable
fun RemoteConfig.ExternalOpenPrompt(visible: Boolean, onContinue: MainActivityAction) {
    HomeEntryNativeAd(visible, onContinue, currentComposer, 0)
}
