// An R8-merged holder: androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use, and the cached backing fields (p, r) that the app's inlined
// icon builders fill; and kotlin-reflect's TypeUtilsKt: B = makeNullable, u = representativeUpperBound
// (its other kotlin-reflect members, C and j, are not joined here).
package Z4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.CropSquare
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

object l0_2 {
    /** Cache of the Filled.Star vector built in CountLabelLambda. */
    @JvmField var p: ImageVector? = null

    /** Cache of the Filled.VisibilityOff vector built in ScreenContentLambda5. */
    @JvmField var r: ImageVector? = null

    /** The "Active: ..." row. */
    @JvmStatic fun l(): ImageVector = Icons.Filled.Bolt

    /** "Clear", storage clean-up. */
    @JvmStatic fun n(): ImageVector = Icons.Filled.CleaningServices

    /** "Box" tool. */
    @JvmStatic fun o(): ImageVector = Icons.Filled.CropSquare

    /** "Movies", a video item. */
    @JvmStatic fun r(): ImageVector = Icons.Filled.Movie

    /** "Print". */
    @JvmStatic fun s(): ImageVector = Icons.Filled.Print

    /** "-10s". */
    @JvmStatic fun t(): ImageVector = Icons.Filled.Replay10

    /** "Modes", "Open App Settings". */
    @JvmStatic fun v(): ImageVector = Icons.Filled.Settings

    /** "Send". */
    @JvmStatic fun x(): ImageVector = Icons.AutoMirrored.Filled.Send

    @JvmStatic fun B(type: KotlinType): KotlinType = TypeUtilsKt.makeNullable(type)

    @JvmStatic fun u(parameter: TypeParameterDescriptor): KotlinType = TypeUtilsKt.getRepresentativeUpperBound(parameter)
}
