// androidx.compose.foundation.text.selection.SelectionRegistrarKt under its R8 name:
// a(registrar, selectableId) = hasSelection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package H

import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection

object l0_2 {
    @JvmStatic
    fun a(registrar: SelectionRegistrar?, selectableId: Long): Boolean = registrar.hasSelection(selectableId)
}
