// androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt under its R8 name:
// n(value) = canBeSavedToBundle (private there, so it is reached through its accessor by reflection).
package A0

import java.lang.reflect.Method

object b0_2 {
    private val canBeSavedToBundle: Method =
        Class.forName("androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt")
            .getMethod("access\$canBeSavedToBundle", Any::class.java)

    @JvmStatic
    fun n(value: Any?): Boolean = canBeSavedToBundle.invoke(null, value) as Boolean
}
