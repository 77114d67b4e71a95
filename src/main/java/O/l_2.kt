// Maps androidx.compose.runtime.Composer.Companion (R8 name O.l_2): a = Composer.Empty.
package O

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
