/*
 * Renders a button's inner row: an icon followed by a one-line label. The integer variant given at
 * construction picks the icon size, font size, weight and overflow, and whether the label doubles
 * as the icon's description.
 */
package app.media.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.CoordinateMapper

/** Button contents: an icon and a one-line label, laid out by variant. */
class ActionButtonLambda(val icon: ImageVector?,val label: String,val _idx: Int) {
    @Composable
    operator fun invoke(scope: RowScope) { when (_idx) {
        // Variants 0 to 2 dereference icon with !!, so they need a non-null icon. The font size
        // comes from CoordinateMapper with a different argument per variant.
        0 -> { Icon(icon!!,null,Modifier.size(15.dp)); val fontSize = CoordinateMapper.resolveFontSize(Modifier,5); Text(label,fontSize=fontSize,fontWeight=FontWeight.Bold,maxLines=1) }
        1 -> { Icon(icon!!,null,Modifier.size(17.dp)); val fontSize = CoordinateMapper.resolveFontSize(Modifier,6); Text(label,fontSize=fontSize,overflow=TextOverflow.Ellipsis,maxLines=1) }
        // Only this variant passes the label as the icon's content description.
        2 -> { Icon(icon!!,label,Modifier.size(16.dp)); val fontSize = CoordinateMapper.resolveFontSize(Modifier,4); Text(label,fontSize=fontSize,overflow=TextOverflow.Ellipsis,maxLines=1) }
        else -> { if (icon!=null){Icon(icon,null,Modifier.size(16.dp));Spacer(Modifier.width(6.dp))}; Text(label,fontSize=12.sp,fontWeight=FontWeight.Black,maxLines=1) }
    } }
}
