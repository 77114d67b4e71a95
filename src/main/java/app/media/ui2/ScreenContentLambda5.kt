/*
 * Renders one of thirty fixed pieces of Compose content, picked by the integer index that each
 * instance holds: bold titles, short labels, body texts, icons and a plain box. The constructor is
 * private, so the only instances are the thirty the companion object builds once, for indexes 0
 * through 29. Callers reach them through the backtick names or through the @JvmField aliases,
 * which point at the same objects. invoke branches on the index during composition, and any index
 * without a branch of its own, 29 included, falls to the else case.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import h0.*
import L.colors.*

// Shared composable content pieces of the connect screens, selected by index.
class ScreenContentLambda5 private constructor(private val index: Int) {
  // As an operator, an instance is called like a function, for example PAIR_SCREEN(), and being
  // @Composable it can only be called from inside another composable.
  @Composable
  operator fun invoke() {
    // The index is fixed at construction, so every recomposition of one instance takes the same
    // branch and only the values read inside that branch can change what is drawn.
    when (index) {
      0 ->
      Icon(imageVector = Z4.l0_2.r(), contentDescription = null, tint = Color(h0.v_2.f.toULong()))
      1 -> Unit // renders nothing
      // The title keeps the default Text color, while the subtitle takes a color read from L.q0_2
      // with its alpha lowered to 0.58 and a smaller 12 sp size, so it reads dimmer than the
      // title.
      2 ->
      Column(verticalArrangement = w.g(2), horizontalAlignment = a0.b_2.I) {
        Text("Pair Lumacast TV", fontWeight = N0.k_2.E)
        Text("Point the camera at the QR shown on your Android TV.", color = L.q0_2.a.current.q.copy(alpha
            = 0.58f), fontSize = 12.sp)
      }
      3 ->
      Box(contentAlignment = a0.b_2.A) {
        Icon(imageVector = n4.d_2.h(), contentDescription = null, modifier = c_2.o(Modifier, 22.dp), tint =
            L.q0_2.a.current.a)
      }
      // The text labels from here to case 19 use 10 sp, except this one at 9 sp. The icons between
      // them (7, 9, 12, 14, 16, 18 and 20) all share the 15 dp size modifier, but case 10 does
      // not.
      4 ->
      Text("Page", fontSize = 9.sp)
      // The centered OK text takes its color from the same value that tints the icons in cases 3
      // and 23, so changing that value recolors all three together.
      5 ->
      Box(contentAlignment = a0.b_2.A) {
        Text("OK", color = L.q0_2.a.current.a, fontSize = 12.sp, fontWeight = N0.k_2.E)
      }
      6 ->
      Text("Pointer", fontSize = 10.sp)
      7 -> Icon(imageVector = n4.d_2.d(), contentDescription = null, modifier = c_2.o(Modifier, 15.dp))
      8 ->
      Text("Spotlight", fontSize = 10.sp)
      9 -> Icon(imageVector = y6.a_2.p(), contentDescription = null, modifier = c_2.o(Modifier, 15.dp))
      // Cases 10 and 27 draw the same icon with the same tint, just as cases 21 and 28 show the
      // same bold text. They are separate branches, so editing one leaves its twin as it was.
      10 ->
      Icon(imageVector = a.a_2.x(), contentDescription = null, tint = L.q0_2.a.current.w)
      11 ->
      Text("Draw", fontSize = 10.sp)
      12 -> Icon(imageVector = K4.b_2.M(), contentDescription = null, modifier = c_2.o(Modifier, 15.dp))
      13 ->
      Text("Box", fontSize = 10.sp)
      14 -> Icon(imageVector = Z4.l0_2.o(), contentDescription = null, modifier = c_2.o(Modifier, 15.dp))
      15 ->
      Text("Undo", fontSize = 10.sp)
      16 -> Icon(imageVector = y6.a_2.u(), contentDescription = null, modifier = c_2.o(Modifier, 15.dp))
      17 ->
      Text("Clear", fontSize = 10.sp)
      18 -> Icon(imageVector = Z4.l0_2.n(), contentDescription = null, modifier = c_2.o(Modifier, 15.dp))
      19 ->
      Text("Hide", fontSize = 10.sp)
      20 ->
      // The vector is built once and cached for later calls.
      Icon(imageVector = when (val cached = Z4.l0_2.r) {
          // On the first call the stored vector is null, so this branch builds a 24 by 24 dp image
          // over a 24 by 24 viewport and writes it back through also. Every later call returns the
          // stored object without running the path code again.
          null -> ImageVector.Builder(name = "Filled.VisibilityOff", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
              viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Color(ULong) wraps an already packed color value, so h0.v_2.b is read as those
            // packed bits rather than as an ARGB Int, as h0.v_2.f is in case 0.
            path(fill = SolidColor(Color(h0.v_2.b.toULong())), pathFillType = PathFillType.NonZero) {
                moveTo(12.0f, 7.0f)
                curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
                curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
                lineToRelative(2.92f, 2.92f)
                curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
                curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
                lineToRelative(2.16f, 2.16f)
                curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
                close()
                // Each moveTo starts a new subpath and each close ends one, giving four subpaths
                // here. Under NonZero fill, an inner subpath leaves a hole only where its winding
                // runs opposite to the shape around it.
                moveTo(2.0f, 4.27f)
                lineToRelative(2.28f, 2.28f)
                lineToRelative(0.46f, 0.46f)
                curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
                curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
                lineToRelative(0.42f, 0.42f)
                lineTo(19.73f, 22.0f)
                lineTo(21.0f, 20.73f)
                lineTo(3.27f, 3.0f)
                lineTo(2.0f, 4.27f)
                close()
                moveTo(7.53f, 9.8f)
                lineToRelative(1.55f, 1.55f)
                curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
                lineToRelative(1.55f, 1.55f)
                curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
                curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
                close()
                moveTo(11.84f, 9.02f)
                lineToRelative(3.15f, 3.15f)
                lineToRelative(0.02f, -0.16f)
                curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                lineToRelative(-0.17f, 0.01f)
                close()
            }
          }.build().also { Z4.l0_2.r = it }
          else -> cached
      }, contentDescription = null, modifier = c_2.o(Modifier, 15.dp))
      // This bold question is shared with case 28. The two bodies that follow it elsewhere, cases
      // 22 and 26, are two wordings of the same playback warning.
      21 ->
      Text("Reset this connection?", fontWeight = N0.k_2.E)
      22 ->
      Text("Playback or an open document will close on both devices. Local files stay safe.")
      23 ->
      Icon(imageVector = y6.a_2.o(), contentDescription = null, tint = L.q0_2.a.current.a)
      24 ->
      Text("Allow Media Access", fontWeight = N0.k_2.E)
      // This body text sits at 0.78 alpha, brighter than the 0.58 subtitle in case 2 but still
      // below full strength.
      25 ->
      Text("Lumacast needs media permission before this feature can be shown and synced reliably.",
          color = L.q0_2.a.current.q.copy(alpha = 0.78f))
      26 ->
      Text("Playback or an open document will close on both devices. Your local files will not be deleted.")
      27 ->
      Icon(imageVector = a.a_2.x(), contentDescription = null, tint = L.q0_2.a.current.w)
      28 ->
      Text("Reset this connection?", fontWeight = N0.k_2.E)
      else ->
      Box(modifier = c_2.o(Modifier, 48.dp).background(h0.v_2.c, RectangleShape))
    }
  }

  // Every property below is created eagerly when the companion initializes, one instance per
  // index. Index 29 has no branch, so it draws a 48 dp box filled with h0.v_2.c on a
  // RectangleShape.
  companion object {
    val `lambda-0`: ScreenContentLambda5 =
    ScreenContentLambda5(0)

    val `lambda-1`: ScreenContentLambda5 = ScreenContentLambda5(1)

    val `lambda-2`: ScreenContentLambda5 = ScreenContentLambda5(2)

    val `lambda-3`: ScreenContentLambda5 = ScreenContentLambda5(3)

    val `lambda-4`: ScreenContentLambda5 = ScreenContentLambda5(4)

    val `lambda-5`: ScreenContentLambda5 = ScreenContentLambda5(5)

    val `lambda-6`: ScreenContentLambda5 = ScreenContentLambda5(6)

    val `lambda-7`: ScreenContentLambda5 = ScreenContentLambda5(7)

    val `lambda-8`: ScreenContentLambda5 = ScreenContentLambda5(8)

    val `lambda-9`: ScreenContentLambda5 = ScreenContentLambda5(9)

    val `lambda-10`: ScreenContentLambda5 = ScreenContentLambda5(10)

    val `lambda-11`: ScreenContentLambda5 = ScreenContentLambda5(11)

    val `lambda-12`: ScreenContentLambda5 = ScreenContentLambda5(12)

    val `lambda-13`: ScreenContentLambda5 = ScreenContentLambda5(13)

    val `lambda-14`: ScreenContentLambda5 = ScreenContentLambda5(14)

    val `lambda-15`: ScreenContentLambda5 = ScreenContentLambda5(15)

    val `lambda-16`: ScreenContentLambda5 = ScreenContentLambda5(16)

    val `lambda-17`: ScreenContentLambda5 = ScreenContentLambda5(17)

    val `lambda-18`: ScreenContentLambda5 = ScreenContentLambda5(18)

    val `lambda-19`: ScreenContentLambda5 = ScreenContentLambda5(19)

    val `lambda-20`: ScreenContentLambda5 = ScreenContentLambda5(20)

    val `lambda-21`: ScreenContentLambda5 = ScreenContentLambda5(21)

    val `lambda-22`: ScreenContentLambda5 = ScreenContentLambda5(22)

    val `lambda-23`: ScreenContentLambda5 = ScreenContentLambda5(23)

    val `lambda-24`: ScreenContentLambda5 = ScreenContentLambda5(24)

    val `lambda-25`: ScreenContentLambda5 = ScreenContentLambda5(25)

    val `lambda-26`: ScreenContentLambda5 = ScreenContentLambda5(26)

    val `lambda-27`: ScreenContentLambda5 = ScreenContentLambda5(27)

    val `lambda-28`: ScreenContentLambda5 = ScreenContentLambda5(28)

    /**
     * The JvmName makes Java see this getter as lambda29(), a name Java source can spell, unlike
     * the getters that come from the other hyphenated names.
     */
    @get:JvmName("lambda29") val `lambda-29`: ScreenContentLambda5 = ScreenContentLambda5(29)

    // The names ProfileToggleOptions reads them by (the presenter tools 4-20, the reset dialog 10, 21, 22).
    @JvmField val LAMBDA_0 = `lambda-0`
    @JvmField val LAMBDA_1 = `lambda-1`
    @JvmField val PAIR_SCREEN = `lambda-2`
    @JvmField val LAMBDA_3 = `lambda-3`
    @JvmField val PAGE_TEXT = `lambda-4`
    @JvmField val OK_BUTTON = `lambda-5`
    @JvmField val POINTER_TEXT = `lambda-6`
    @JvmField val ICON_7 = `lambda-7`
    @JvmField val SPOTLIGHT_TEXT = `lambda-8`
    @JvmField val ICON_9 = `lambda-9`
    @JvmField val ICON_10 = `lambda-10`
    @JvmField val DRAW_TEXT = `lambda-11`
    @JvmField val ICON_12 = `lambda-12`
    @JvmField val BOX_TEXT = `lambda-13`
    @JvmField val ICON_14 = `lambda-14`
    @JvmField val UNDO_TEXT = `lambda-15`
    @JvmField val ICON_16 = `lambda-16`
    @JvmField val CLEAR_TEXT = `lambda-17`
    @JvmField val ICON_18 = `lambda-18`
    @JvmField val HIDE_TEXT = `lambda-19`
    /**
     * ACTION_TEXT refers to case 20, which draws the cached vector icon and no text.
     */
    @JvmField val ACTION_TEXT = `lambda-20`
    @JvmField val RESET_DIALOG_TEXT = `lambda-21`
    @JvmField val PLAYBACK_WARNING_TEXT = `lambda-22`
    // The Java holders' names: the media permission dialog (SettingsToggleOptions) and the reset dialog (ProfileToggleOptionList).
    @JvmField val MEDIA_PERMISSION_TEXT = `lambda-25`
    /**
     * These aliases run out of index order (25, 24, 23, 26, 28, 27). Each name's content is set by
     * the backtick property it is assigned, not by where it sits in this list.
     */
    @JvmField val ALLOW_MEDIA_TEXT = `lambda-24`
    @JvmField val ICON_23 = `lambda-23`
    @JvmField val PLAYBACK_LOCAL_TEXT = `lambda-26`
    @JvmField val RESET_DIALOG_TEXT_2 = `lambda-28`
    @JvmField val ICON_27 = `lambda-27`
  }
}
