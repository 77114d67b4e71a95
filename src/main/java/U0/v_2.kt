// R8 holder: androidx.compose.foundation.ScrollKt (A1 = Modifier.verticalScroll, r1 =
// rememberScrollState) and lazy.layout.LazyLayoutKt (a = LazyLayout), merged with app code and kotlin-reflect's type mapping (m1 = mapType with the
// JVM type mapping configuration, as methodSignatureMapping's mapToJvmType calls it).
package U0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt

object v_2 {
    @JvmStatic
    fun A1(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    // Bit 1 of defaults starts the state at 0.
    @JvmStatic
    fun r1(initial: Int, defaults: Int, composer: Composer): ScrollState =
        invokeComposable(composer) { rememberScrollState(if (defaults and 1 != 0) 0 else initial) }

    // A composable called from code that passes its composer by hand.
    @Suppress("UNCHECKED_CAST")
    private fun <R> invokeComposable(composer: Composer, block: @Composable () -> R): R =
        (block as (Composer, Int) -> R)(composer, 1)

    // App code R8 moved here: b1 = the name shown for a device, its nickname unless that is blank.
    @JvmStatic
    fun b1(nickname: String, deviceName: String): String = nickname.ifBlank { deviceName }

    @JvmStatic
    fun m1(type: KotlinType, factory: JvmTypeFactory<JvmType>, mode: TypeMappingMode): JvmType =
        DescriptorBasedTypeSignatureMappingKt.mapType(
            type, factory, mode, TypeMappingConfigurationImpl.INSTANCE, null, FunctionsKt.getDO_NOTHING_3(),
        )

    /** androidx.compose.foundation.lazy.layout.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        itemProvider: Function0<*>,
        modifier: Modifier,
        prefetchState: Any?,
        measurePolicy: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        androidx.compose.foundation.lazy.layout.LazyLayout(
            itemProvider as () -> androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider,
            modifier,
            prefetchState as androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState?,
            measurePolicy as androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult,
        )
    }
}
