// androidx.compose.material3.IconKt.Icon under the name app.ui.Icon, with the decompiled parameter
// list of L.M0_2.a; the tint comes packed in a Long, or as the Color a ColorScheme member gives.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import L.M0_2
import w.callComposable
import androidx.compose.material3.ColorScheme

fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Long,
    composer: Composer,
    changed: Int,
    mask: Int,
) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Color,
    composer: Composer,
    changed: Int,
    mask: Int,
) = M0_2.a(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, mask)

/** material3's Icon from a painter (ComposeCallLambda case 0): [label] is its content description, the tint packed. */
fun tintedIcon(painter: androidx.compose.ui.graphics.painter.Painter, label: String, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
    composer.callComposable { androidx.compose.material3.Icon(painter, label, modifier, Color(tint.toULong())) }
