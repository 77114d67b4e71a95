/*
 * Draws one entry of a lazy list for transfer screens, chosen by the variant given at
 * construction. Variant 0 wraps the variant-0 TransferHistoryContent label in a tinted rounded
 * surface, variant 1 draws its own "N selected" chip, and any other value draws a banner row with
 * an icon tile and two lines of text. The banner's icon vector is built from path commands on
 * first use and stored in the shared ImageEditUtils.phonelinkIcon field, so later compositions and
 * other instances reuse it. Callers invoke it with the LazyItemScope of the list item being drawn.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.vyora.imageedit.ImageEditUtils

internal class TransferListItems(
    private val count: Int,
    private val color: Color,
    private val variant: Int,
) {
    // variant selects which list item is drawn
    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (variant) {
            // Each composition builds a fresh TransferHistoryContent with variant 0 and invokes it
            // at once, so the label sits on this surface's 7dp rounded shape with its 12% primary
            // tint behind it.
            0 -> Surface(
                shape = RoundedCornerShape(7.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
            ) { TransferHistoryContent(count, color, 0)() }
            // The chip has a fixed 36dp height with the label centred, and its background is a
            // fixed colour at 14% alpha rather than a theme colour.
            1 -> Box(
                Modifier
                    .height(36.dp)
                    .background(Color(0xFFE50914).copy(alpha = 0.14f), RoundedCornerShape(7.dp))
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    "$count selected",
                    color = color,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Black,
                )
            }
            else -> Row(
                Modifier.fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 40dp square tile holds a 22dp icon, which leaves 9dp of tinted margin on
                // each side.
                Box(
                    Modifier.size(40.dp)
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f), RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is built once and cached
                    var phonelink = ImageEditUtils.phonelinkIcon
                    // Only a composition that finds the shared field null builds the vector; later
                    // ones skip straight to drawing it.
                    if (phonelink == null) {
                        // The viewport is 24 by 24 units drawn at 24dp, so one path unit maps to
                        // one dp before the Icon below scales it to 22dp.
                        val builder = ImageVector.Builder(
                            "Filled.Phonelink",
                            24.0f.dp,
                            24.0f.dp,
                            24.0f,
                            24.0f,
                            autoMirror = false,
                        )
                        // Three closed subpaths follow, each started with moveTo and ended with
                        // close; the relative commands are offsets from the current point.
                        val path = PathBuilder()
                        path.moveTo(4.0f, 6.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.lineTo(22.0f, 4.0f)
                        path.lineTo(4.0f, 4.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(11.0f)
                        path.lineTo(0.0f, 17.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.lineTo(4.0f, 17.0f)
                        path.lineTo(4.0f, 6.0f)
                        path.close()
                        path.moveTo(23.0f, 8.0f)
                        path.horizontalLineToRelative(-6.0f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.verticalLineToRelative(10.0f)
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.horizontalLineToRelative(6.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.lineTo(24.0f, 9.0f)
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.close()
                        path.moveTo(22.0f, 17.0f)
                        path.horizontalLineToRelative(-4.0f)
                        path.verticalLineToRelative(-7.0f)
                        path.horizontalLineToRelative(4.0f)
                        path.verticalLineToRelative(7.0f)
                        path.close()
                        // The black fill does not appear on screen as black, because the Icon
                        // below applies the primary colour as its tint.
                        builder.addPath(path.nodes, DefaultFillType, fill = SolidColor(Color.Black))
                        phonelink = builder.build()
                        ImageEditUtils.phonelinkIcon = phonelink
                    }
                    Icon(
                        imageVector = phonelink,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
                // Weight 1f gives the text column all the row width left after the 40dp tile and
                // the 10dp gap.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                ) {
                    // The font size switches on count: 379 or less gives 18sp, and 380 or more
                    // gives 20sp.
                    Text(
                        "Phone Storage = TV Library",
                        color = color,
                        fontSize = if (count < 380) 18.sp else 20.sp,
                        fontWeight = FontWeight.Black,
                    )
                    // The second line uses the given colour faded to 54% alpha.
                    Text(
                        "Your local media, live on HomeCast TV.",
                        fontSize = 10.sp,
                        color = color.copy(alpha = 0.54f),
                    )
                }
            }
        }
    }
}
