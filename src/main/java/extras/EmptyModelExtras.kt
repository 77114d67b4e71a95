// androidx.lifecycle.viewmodel.CreationExtras.Empty (INSTANCE).
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyModelExtras {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
