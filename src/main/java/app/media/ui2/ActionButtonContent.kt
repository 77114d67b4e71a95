// The Java holders (ListComposables, ButtonTokens, SettingsComposables) read these slots as static fields of ActionButtonContent.
@file:JvmName("ActionButtonContent")

package app.media.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.compose.vectors.VectorIcons
import app.home.HomeLibraryIcon
import app.library.icons.LibraryIcons
import app.media.icons.MediaIcons
import app.ui3.AppScreens
import app.ui.MathUtils
import w.callComposable

/**
 * No color or size is given, so the text takes the content color and text style of the enclosing
 * button; only the weight is set here.
 */
@JvmField val CLOSE_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Close", fontWeight = FontWeight.Medium)
}

/**
 * White at 0.76 alpha stays partly see-through, so the label blends with whatever background sits
 * behind it; the size is fixed at 11sp instead of inherited.
 */
@JvmField val SKIP_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Skip", color = Color.White.copy(alpha = 0.76f), fontSize = 11.sp, fontWeight = FontWeight.Medium)
}

/**
 * The RowScope places icon, spacer and text left to right: the 18dp icon plus the 6dp gap put the
 * label 24dp from the icon's start. A null contentDescription marks the icon as decorative, so
 * accessibility services announce only the text.
 */
@JvmField val UPDATE_NOW_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = MediaIcons.getSystemUpdateIcon(),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("Update Now", fontWeight = FontWeight.SemiBold)
}

/**
 * The color is fixed to white, so this label ignores whatever content color the enclosing button
 * would pass down.
 */
@JvmField val RECONNECT_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Reconnect", color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * A fixed opaque color literal replaces the inherited content color; the size and weight match
 * RECONNECT_BUTTON.
 */
@JvmField val RESET_COLORED_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Reset", color = Color(0xFFFCA5A5), fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * Only the text is given; color, size and weight all follow the enclosing button's defaults.
 */
@JvmField val RESET_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Reset")
}

/**
 * Each Cancel slot in this file is its own lambda with the same content, so restyling one leaves
 * the others unchanged.
 */
@JvmField val CANCEL_TEXT_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

/**
 * Medium weight with the inherited size, the same styling as CLOSE_BUTTON and NOT_NOW_BUTTON.
 */
@JvmField val ALLOW_MEDIA_ACCESS_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Allow media access", fontWeight = FontWeight.Medium)
}

@JvmField val NOT_NOW_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Not now", fontWeight = FontWeight.Medium)
}

// Lazy list item content
@JvmField val DEVICE_LIST_ITEM: @Composable LazyItemScope.() -> Unit = {
    HomeLibraryIcon()
}

// Lazy list item content
@JvmField val HOME_DEVICE_ITEM: @Composable LazyItemScope.() -> Unit = {
    platform.HomeScreenAds(
        DeviceType.MOBILE,
        DeviceScreen.HOME,
        Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 12.dp),
    )
}

/**
 * Same content as REMOVE_BUTTON_2, but a separate field, so the two can change independently.
 */
@JvmField val REMOVE_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Remove", fontWeight = FontWeight.Medium)
}

@JvmField val CANCEL_BUTTON_2: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

/**
 * The smaller 13dp icon and a 5dp gap put the 10sp text 18dp from the icon's start, keeping this
 * label compact.
 */
@JvmField val REMOVE_ICON_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = LibraryIcons.getDeleteOutlineIcon(),
        contentDescription = null,
        modifier = Modifier.size(13.dp),
    )
    Spacer(Modifier.width(5.dp))
    Text("Remove", fontSize = 10.sp, fontWeight = FontWeight.Medium)
}

/**
 * The 15dp icon plus the 4dp gap put the text 19dp in; the icon is decorative, so the text alone
 * carries the meaning for screen readers.
 */
@JvmField val REMOTE_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = VectorIcons.getRemoteIcon(),
        contentDescription = null,
        modifier = Modifier.size(15.dp),
    )
    Spacer(Modifier.width(4.dp))
    Text("Remote", fontSize = 10.sp, fontWeight = FontWeight.Medium)
}

@JvmField val CREATE_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Create")
}

@JvmField val CANCEL_BUTTON_3: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

/**
 * The same 16dp icon and 5dp gap as QUEUE_ON_TV_BUTTON and NEW_BUTTON, so these labels share their
 * spacing.
 */
@JvmField val ADD_MEDIA_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = LibraryIcons.getAddIcon(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(Modifier.width(5.dp))
    Text("Add Media", fontSize = 10.sp, fontWeight = FontWeight.Medium)
}

@JvmField val QUEUE_ON_TV_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = VectorIcons.getQueueIcon(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(Modifier.width(5.dp))
    Text("Queue on TV", fontSize = 10.sp, fontWeight = FontWeight.Medium)
}

/**
 * A fixed opaque color literal replaces the inherited content color; DELETE_PERMANENTLY_BUTTON
 * uses the same literal.
 */
@JvmField val DELETE_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Delete", color = Color(0xFFEF4444))
}

/**
 * DIALOG_ACTION_BUTTON is assigned this same lambda, so any change here also changes what that
 * field renders.
 */
@JvmField val CANCEL_BUTTON_4: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

@JvmField val REMOVE_BUTTON_2: @Composable RowScope.() -> Unit = {
    Text("Remove", fontWeight = FontWeight.Medium)
}

@JvmField val CANCEL_BUTTON_5: @Composable RowScope.() -> Unit = {

    Text("Cancel")
}

/**
 * The icon comes from AppScreens, not from the icon holders used elsewhere in this file; a 16dp
 * icon plus a 6dp gap precede the 11sp text.
 */
@JvmField val SELECT_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = AppScreens.getSelectIcon(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("Select", fontSize = 11.sp, fontWeight = FontWeight.Medium)
}

/**
 * It uses the same add icon and gap as NEW_PLAYLIST_BUTTON but fixes the text at 10sp Medium,
 * while NEW_PLAYLIST_BUTTON's text inherits its size and weight.
 */
@JvmField val NEW_BUTTON: @Composable RowScope.() -> Unit = {

    Icon(
        imageVector = MediaIcons.getAddIcon(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(Modifier.width(5.dp))
    Text("New", fontSize = 10.sp, fontWeight = FontWeight.Medium)
}

@JvmField val NEW_PLAYLIST_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = MediaIcons.getAddIcon(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(Modifier.width(5.dp))
    Text("New Playlist")
}

@JvmField val CANCEL_BUTTON_6: @Composable RowScope.() -> Unit = {
   Text("Cancel")
}

/**
 * Unlike the other icon labels in this file, this icon has a contentDescription, so a screen
 * reader may announce "TV Mode" as well as the "TV View" text.
 */
@JvmField val TV_VIEW_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = MathUtils.getTvModeIcon(),
        contentDescription = "TV Mode",
        modifier = Modifier.size(16.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("TV View", fontSize = 11.sp, fontWeight = FontWeight.Medium)
}

/**
 * This is the widest gap in the file: the 17dp icon and 8dp spacer put the text 25dp from the
 * icon's start, and the text size is inherited.
 */
@JvmField val PAIR_TV_BUTTON: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = MathUtils.getPairTvIcon(),
        contentDescription = null,
        modifier = Modifier.size(17.dp),
    )
    Spacer(Modifier.width(8.dp))
    Text("Pair TV", fontWeight = FontWeight.Medium)
}

/**
 * Plain text with inherited styling, like RESET_BUTTON and CREATE_BUTTON.
 */
@JvmField val GO_TO_LIBRARY_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Go to Library")
}

/** The delete-playlist dialog's Cancel, under the name its Java holder reads. */
@JvmField val DIALOG_ACTION_BUTTON: @Composable RowScope.() -> Unit = CANCEL_BUTTON_4

/** The library's delete confirmation (ColorTokens.primaryButtonContent). */
@JvmField val DELETE_PERMANENTLY_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Delete permanently", color = Color(0xFFEF4444), fontWeight = FontWeight.Bold)
}

/**
 * [label] as a plain (RowScope, Composer, Int) function, the block that a Java holder's W.b_2 runs: the
 * runtime refuses a composable lambda literal as the block of a RowScope content.
 */
fun rowLabelBlock(label: @Composable RowScope.() -> Unit): (RowScope, Composer, Int) -> Unit =
    { scope, composer, _ -> composer.callComposable { label(scope) } }
