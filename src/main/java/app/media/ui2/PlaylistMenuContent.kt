/*
 * Holds small, parameterless composables for playlist, library, cast and TV-remote screens: dialog
 * titles, warning text, option labels and tinted icons. Two vector icons are built here from path
 * commands and cached in lazy properties. Every other icon comes from a call on an outside object.
 * None of the composables keeps state, so text, size and colour are fixed here and callers place
 * each piece inside their own rows, buttons or dialogs.
 */
package app.media.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Built on first read because the delegate is lazy, so every recomposition reuses one ImageVector
 * instead of rebuilding the path. The 24 by 24 viewport matches the 24 dp default size, so one
 * path unit equals one dp at that size.
 */
private val playlistRemoveIcon: ImageVector by lazy {
  // The black fill only shows when no tint is given; PlaylistRemoveIconContent tints it red.
  androidx.compose.ui.graphics.vector.ImageVector.Builder(
    name = "Filled.PlaylistRemove",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
  ).path(
    fill = androidx.compose.ui.graphics.SolidColor(Color.Black),
  ) {
    // The three bars are 2 units tall: two are 11 units wide (x 3 to 14) at y 10 and y 6, and one
    // is 7 units wide (x 3 to 10) at y 14.
    moveTo(14.0f, 10.0f)
    horizontalLineTo(3.0f)
    verticalLineToRelative(2.0f)
    horizontalLineToRelative(11.0f)
    verticalLineTo(10.0f)
    close()
    moveTo(14.0f, 6.0f)
    horizontalLineTo(3.0f)
    verticalLineToRelative(2.0f)
    horizontalLineToRelative(11.0f)
    verticalLineTo(6.0f)
    close()
    moveTo(3.0f, 16.0f)
    horizontalLineToRelative(7.0f)
    verticalLineToRelative(-2.0f)
    horizontalLineTo(3.0f)
    verticalLineTo(16.0f)
    close()
    // One closed polygon traces both strokes of an X inside roughly x 13 to 21 and y 14 to 22, so
    // a single fill covers the whole cross.
    moveTo(14.41f, 22.0f)
    lineTo(17.0f, 19.41f)
    lineTo(19.59f, 22.0f)
    lineTo(21.0f, 20.59f)
    lineTo(18.41f, 18.0f)
    lineTo(21.0f, 15.41f)
    lineTo(19.59f, 14.0f)
    lineTo(17.0f, 16.59f)
    lineTo(14.41f, 14.0f)
    lineTo(13.0f, 15.41f)
    lineTo(15.59f, 18.0f)
    lineTo(13.0f, 20.59f)
    lineTo(14.41f, 22.0f)
    close()
  }.build()
}

/**
 * Cached the same way as playlistRemoveIcon: built once on first read and drawn on a 24 by 24
 * viewport.
 */
private val cloudOffIcon: ImageVector by lazy {
  androidx.compose.ui.graphics.vector.ImageVector.Builder(
    name = "Filled.CloudOff",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
  ).path(
    fill = androidx.compose.ui.graphics.SolidColor(Color.Black),
  ) {
    moveTo(19.35f, 10.04f)
    curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
    curveToRelative(-1.48f, 0.0f, -2.85f, 0.43f, -4.01f, 1.17f)
    lineToRelative(1.46f, 1.46f)
    curveTo(10.21f, 6.23f, 11.08f, 6.0f, 12.0f, 6.0f)
    curveToRelative(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f)
    verticalLineToRelative(0.5f)
    horizontalLineTo(19.0f)
    curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
    curveToRelative(0.0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f)
    lineToRelative(1.45f, 1.45f)
    curveTo(23.16f, 18.16f, 24.0f, 16.68f, 24.0f, 15.0f)
    curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
    close()
    // This subpath is a diagonal band from about (3, 5.27) to (21, 20.73), closed together with
    // the lower edge of the cloud outline.
    moveTo(3.0f, 5.27f)
    lineToRelative(2.75f, 2.74f)
    curveTo(2.56f, 8.15f, 0.0f, 10.77f, 0.0f, 14.0f)
    curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
    horizontalLineToRelative(11.73f)
    lineToRelative(2.0f, 2.0f)
    lineTo(21.0f, 20.73f)
    lineTo(4.27f, 4.0f)
    lineTo(3.0f, 5.27f)
    close()
    moveTo(7.73f, 10.0f)
    lineToRelative(8.0f, 8.0f)
    horizontalLineTo(6.0f)
    curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
    // reflectiveCurveToRelative mirrors the previous curve's second control point, so the left end
    // rounds symmetrically with the curve before it.
    reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f)
    horizontalLineToRelative(1.73f)
    close()
  }.build()
}

/**
 * Centres the icon above the caption, with the two 5 dp apart, inside 11 dp side padding and 6 dp
 * top and bottom padding.
 */
@androidx.compose.runtime.Composable
internal fun NoCloudUploadContent() {
  androidx.compose.foundation.layout.Column(
    modifier = androidx.compose.ui.Modifier.padding(horizontal = 11.dp, vertical = 6.dp),
    verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(5.dp),
    horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
  ) {
    // The colour is in ARGB form with alpha byte FF, so the tint is fully opaque.
    androidx.compose.material3.Icon(
      imageVector = cloudOffIcon,
      contentDescription = null,
      modifier = androidx.compose.ui.Modifier.size(14.dp),
      tint = Color(0xFF20D9FF),
    )
    // White at alpha 0.84 lets about 16 percent of the background show through, so the caption is
    // slightly dimmer than pure white.
    androidx.compose.material3.Text(
      text = "No cloud upload",
      color = Color.White.copy(alpha = 0.84f),
      fontSize = 9.sp,
      fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
    )
  }
}

/**
 * Uses the same layout, padding, sizes and colours as NoCloudUploadContent, with the icon from
 * a.a_2.y() and a different caption.
 */
@androidx.compose.runtime.Composable
internal fun PhoneRemoteContent() {
  androidx.compose.foundation.layout.Column(
    modifier = androidx.compose.ui.Modifier.padding(horizontal = 11.dp, vertical = 6.dp),
    verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(5.dp),
    horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
  ) {
    androidx.compose.material3.Icon(
      imageVector = a.a_2.y(),
      contentDescription = null,
      modifier = androidx.compose.ui.Modifier.size(14.dp),
      tint = Color(0xFF20D9FF),
    )
    androidx.compose.material3.Text(
      text = "Phone remote",
      color = Color.White.copy(alpha = 0.84f),
      fontSize = 9.sp,
      fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
    )
  }
}

/**
 * The tint follows the active MaterialTheme error colour rather than a fixed value, so it changes
 * with the colour scheme.
 */
@androidx.compose.runtime.Composable
internal fun TopBarCastIconContent() {
  androidx.compose.material3.Icon(
    imageVector = a.a_2.x(),
    contentDescription = null,
    tint = androidx.compose.material3.MaterialTheme.colorScheme.error,
  )
}

/**
 * FontWeight.Black is weight 900, the heaviest standard weight.
 */
@androidx.compose.runtime.Composable
internal fun ResetConnectionTitle() {
  androidx.compose.material3.Text(
    text = "Reset this connection?",
    fontWeight = androidx.compose.ui.text.font.FontWeight.Black,
  )
}

/**
 * No style arguments are passed, so size and colour come from the caller's LocalTextStyle and
 * LocalContentColor.
 */
@androidx.compose.runtime.Composable
internal fun PlaybackCloseWarning() {
  androidx.compose.material3.Text(
    text = "Current playback or document viewing will close on both devices. Local and downloaded files will stay safe.",
  )
}

/**
 * A non-null contentDescription makes accessibility services announce this icon; icons here with
 * null are treated as decorative.
 */
@androidx.compose.runtime.Composable
internal fun PauseTvDocumentIcon() {
  androidx.compose.material3.Icon(
    imageVector = z4.b_2.y(),
    contentDescription = "Pause TV document",
    modifier = androidx.compose.ui.Modifier.size(22.dp),
    tint = Color.White,
  )
}

/**
 * Same 22 dp size as PauseTvDocumentIcon, but tinted 0xFFF87171 instead of white.
 */
@androidx.compose.runtime.Composable
internal fun StopTvDocumentIcon() {
  androidx.compose.material3.Icon(
    imageVector = a.a_2.z(),
    contentDescription = "Stop TV document",
    modifier = androidx.compose.ui.Modifier.size(22.dp),
    tint = Color(0xFFF87171),
  )
}

/**
 * Draws the l4.a_2.S() vector in opaque red with no size modifier, so Icon's default sizing
 * applies.
 */
@androidx.compose.runtime.Composable
internal fun RemoveIconTint() {
  androidx.compose.material3.Icon(
    imageVector = l4.a_2.S(),
    contentDescription = null,
    tint = Color(0xFFEF4444),
  )
}

@androidx.compose.runtime.Composable
internal fun RemoveFromContinueTitle() {
  androidx.compose.material3.Text(
    text = "Remove from Continue?",
    fontWeight = androidx.compose.ui.text.font.FontWeight.Black,
  )
}

/**
 * The Box wraps the 21 dp icon, so the centring only has an effect when a caller's minimum
 * constraints make the Box larger.
 */
@androidx.compose.runtime.Composable
internal fun MoreMenuButtonContent() {
  androidx.compose.foundation.layout.Box(
    contentAlignment = androidx.compose.ui.Alignment.Center,
  ) {
    androidx.compose.material3.Icon(
      imageVector = n4.d_2.h(),
      contentDescription = null,
      modifier = androidx.compose.ui.Modifier.size(21.dp),
      tint = Color(0xFF7DD3FC),
    )
  }
}

/**
 * Plain label; it inherits style and colour from the caller, like the other bare Text labels here.
 */
@androidx.compose.runtime.Composable
internal fun NewestFirstLabel() {
  androidx.compose.material3.Text(text = "Newest First")
}

@androidx.compose.runtime.Composable
internal fun CreatePlaylistLabel() {
  androidx.compose.material3.Text(text = "Create playlist")
}

/**
 * Uses the same vector and red as RemoveIconTint, but is fixed at 19 dp and has an accessible
 * description.
 */
@androidx.compose.runtime.Composable
internal fun DeletePlaylistIconContent() {
  androidx.compose.material3.Icon(
    imageVector = l4.a_2.S(),
    contentDescription = "Delete playlist",
    modifier = androidx.compose.ui.Modifier.size(19.dp),
    tint = Color(0xFFEF4444),
  )
}

@androidx.compose.runtime.Composable
internal fun DeletePlaylistTitle() {
  androidx.compose.material3.Text(text = "Delete playlist?")
}

@androidx.compose.runtime.Composable
internal fun PlaylistDeleteWarning() {
  androidx.compose.material3.Text(text = "Media files stay on your phone. Only this playlist will be deleted.")
}

@androidx.compose.runtime.Composable
internal fun AlphabeticalLabel() {
  androidx.compose.material3.Text(text = "Alphabetical A-Z")
}

/**
 * Uses the locally built playlistRemoveIcon; the red tint replaces its black fill.
 */
@androidx.compose.runtime.Composable
internal fun PlaylistRemoveIconContent() {
  androidx.compose.material3.Icon(
    imageVector = playlistRemoveIcon,
    contentDescription = null,
    tint = Color(0xFFEF4444),
  )
}

/**
 * Uses the imported Text and FontWeight names; the result is the same as the fully qualified calls
 * elsewhere.
 */
@androidx.compose.runtime.Composable
internal fun RemoveFromPlaylistTitle() {
  Text(
    text = "Remove from playlist?",
    fontWeight = FontWeight.Black,
  )
}

/**
 * Fixed at 18 dp; PlayOnTvLabelContent draws the same vector with the same tint and description at
 * 17 dp.
 */
@androidx.compose.runtime.Composable
internal fun PlayOnTvIconContent() {
  androidx.compose.material3.Icon(
    imageVector = r0.d_2.E(),
    contentDescription = "Play on TV",
    modifier = androidx.compose.ui.Modifier.size(18.dp),
    tint = Color(0xFF38BDF8),
  )
}

@androidx.compose.runtime.Composable
internal fun AddToPlaylistLabel() {
  androidx.compose.material3.Text(text = "Add to playlist")
}

/**
 * With no tint argument, Icon falls back to the caller's LocalContentColor.
 */
@androidx.compose.runtime.Composable
internal fun PlaylistAddIconContent() {
  androidx.compose.material3.Icon(
    imageVector = K4.b_2.U(),
    contentDescription = null,
  )
}

/**
 * Same vector as RemoveIconTint but untinted, so it takes the caller's content colour.
 */
@androidx.compose.runtime.Composable
internal fun DeleteIconContent() {
  androidx.compose.material3.Icon(
    imageVector = l4.a_2.S(),
    contentDescription = null,
  )
}

@androidx.compose.runtime.Composable
internal fun PlayOnTvLabelContent() {
  androidx.compose.material3.Icon(
    imageVector = r0.d_2.E(),
    contentDescription = "Play on TV",
    modifier = androidx.compose.ui.Modifier.size(17.dp),
    tint = Color(0xFF38BDF8),
  )
}

/**
 * Shares its text with AddToPlaylistLabel and AddToPlaylistFallbackLabel; each string is separate,
 * so changing one leaves the others as they are.
 */
@androidx.compose.runtime.Composable
internal fun AddToPlaylistLabelAlt() {
  androidx.compose.material3.Text(text = "Add to playlist")
}

@androidx.compose.runtime.Composable
internal fun DurationOrderLabel() {
  androidx.compose.material3.Text(text = "Duration Order")
}

/**
 * Draws the same untinted vector as PlaylistAddIconContent.
 */
@androidx.compose.runtime.Composable
internal fun ListIconContentAlt() {
  androidx.compose.material3.Icon(
    imageVector = K4.b_2.U(),
    contentDescription = null,
  )
}

@androidx.compose.runtime.Composable
internal fun DeleteFromLibraryLabel() {
  androidx.compose.material3.Text(text = "Delete from library")
}

/**
 * Same output as DeleteIconContent.
 */
@androidx.compose.runtime.Composable
internal fun DeleteIconContentAlt() {
  androidx.compose.material3.Icon(
    imageVector = l4.a_2.S(),
    contentDescription = null,
  )
}

@androidx.compose.runtime.Composable
internal fun FileSizeLabel() {
  androidx.compose.material3.Text(text = "File Size")
}

@androidx.compose.runtime.Composable
internal fun AddToPlaylistFallbackLabel() {
  androidx.compose.material3.Text(text = "Add to playlist")
}
