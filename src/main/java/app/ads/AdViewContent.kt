/*
 * Renders a native ad as a hand-written composable lambda that takes a Composer and change flags.
 * invoke chooses a layout by kind. The overlay branch builds a white rounded Surface and calls a
 * fresh instance with kind 0 inside it, so both layouts share one card. The card has a header row
 * with a label and a close icon, the ad inside a NativeAdView, and a full-width button. The icon
 * and the button both call activity().
 */
package app.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.main.MainActivityAction
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Lambda
import w.callComposable

// Kind 0 draws the ad card itself; any other kind wraps that card in a dimmed full-screen overlay.
class AdViewContent(
    val activity: MainActivityAction,
    val nativeAd: NativeAd,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Each branch does its own skip check, so the change flags are only read inside the chosen
     * branch.
     */
    override fun invoke(composer: Composer, changed: Int): Unit = composer.callComposable {
        when (kind) {
            // The masked bits of changed report whether the caller saw any parameter change. A
            // value of 2 means nothing changed, so when the composer also allows skipping, the
            // previous output is kept and nothing below runs.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Column(
                    modifier = Modifier.padding(18.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // The header row puts the label at the start and the close icon at the end.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label gets a pill-shaped outline because the border uses CircleShape
                        // before the padding is applied.
                        Text(
                            "Sponsored",
                            modifier = Modifier
                                .border(1.dp, Color(0xFFE1E6EE), CircleShape)
                                .padding(horizontal = 14.dp, vertical = 6.dp),
                            color = Color(0xFF334155),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        // The weighted spacer takes up all the free width, which pushes the icon
                        // button to the right edge of the row.
                        Spacer(Modifier.weight(1f))
                        // The icon content is a shared singleton lambda, so no new content lambda
                        // is created on each recomposition.
                        IconButton(
                            onClick = { activity() },
                            modifier = Modifier.size(42.dp),
                            content = AdContentSingletons.iconButtonContent,
                        )
                    }
                    // factory creates the NativeAdView once. update runs after creation and again
                    // on each recomposition, so nativeAd is bound to that view again every time.
                    // aspectRatio is width over height, so a card 300dp wide gives a view about
                    // 326dp tall.
                    AndroidView(
                        factory = { context -> NativeAdView(context) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.92f)
                            .clip(RoundedCornerShape(12.dp)),
                        update = { view -> view.setNativeAd(nativeAd) },
                    )
                    // The empty contentPadding lets the shared button content use the full 56dp
                    // height and width without the default inner insets.
                    Button(
                        onClick = { activity() },
                        modifier = Modifier.fillMaxWidth().height(56.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Blue),
                        contentPadding = PaddingValues(),
                        content = AdContentSingletons.buttonContent,
                    )
                }
            }
            else -> if ((changed and 0xb) == 2 && composer.skipping) {
                // This is the same skip rule as the card branch: if no parameter changed and
                // skipping is allowed, the whole overlay is left as it is.
                composer.skipToGroupEnd()
            } else {
                // The black scrim at 68% alpha covers the whole screen. The horizontal padding
                // keeps the centred card 22dp away from each side.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.68f), RectangleShape)
                        .padding(horizontal = 22.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The card's height is capped at 420dp, and its elevation sets both a tonal
                    // tint and a drop shadow.
                    Surface(
                        modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp),
                        shape = RoundedCornerShape(22.dp),
                        color = Color.White,
                        tonalElevation = 12.dp,
                        shadowElevation = 14.dp,
                    ) {
                        // Passing 0 as changed gives the inner card no skip information. It
                        // therefore composes in full whenever the overlay composes, and it uses
                        // the composer that is current inside the Surface content.
                        AdViewContent(activity, nativeAd, 0).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
