package app.home

import androidx.compose.runtime.Composable

/**
 * A list item of the devices list (ActionButtonContent.DEVICE_LIST_ITEM). The first commit does not
 * hold its content; until its screen is written it draws nothing.
 */
@Composable
fun HomeLibraryIcon() {
}
