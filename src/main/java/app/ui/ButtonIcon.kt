// androidx.compose.material3.IconKt.Icon under the name app.ui.ButtonIcon: render, icon, draw, a and
// invoke take the decompiled parameter list of L.M0_2.a; the Kotlin-form callers call it by name.
// primary, outline, labelChip, fileRow and the five-argument invoke are the app's own.
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import L.M0_2

object ButtonIcon {
    @JvmStatic
    fun render(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun draw(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun invoke(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    /** Icon for composable callers; a null modifier is Modifier. */
    @Composable
    fun draw(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint)

    /** Icon for composable callers that name the arguments. */
    @Composable
    operator fun invoke(
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) = Icon(icon, contentDescription, modifier, tint)
}
