package app.media.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dispatch.ActionReference
import app.share.actions.DispatchingLambda
import w.callComposable

/**
 * The media-permission card (AudioSettingsCard) in the form its restart lambda
 * (ComposableSwitchLambda kind 3) calls it; the card keeps its own accent, so [tint] shows nowhere.
 */
fun twoPaneLayout(requestAccess: ActionReference, notNow: DispatchingLambda, isTv: Boolean, tint: Color, composer: Composer, changed: Int) =
    composer.callComposable { AudioSettingsCard(isTv, requestAccess, notNow) }
