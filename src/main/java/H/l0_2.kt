// androidx.compose.foundation.text.selection.SelectionRegistrarKt under its R8 name:
// a(registrar, selectableId) = hasSelection; a = LocalSelectionRegistrar.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package H

import androidx.compose.foundation.text.selection.LocalSelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.text.selection.hasSelection

object l0_2 {
    /**
     * The composition local that SelectionContainer provides its registrar through; the type is
     * nullable, so it reads null where no registrar is provided.
     */
    @JvmField val a: ProvidableCompositionLocal<SelectionRegistrar?> = LocalSelectionRegistrar

    /**
     * The JVM keeps fields and methods apart, so this method can share the name a with the field;
     * a null registrar gives false.
     */
    @JvmStatic
    fun a(registrar: SelectionRegistrar?, selectableId: Long): Boolean = registrar.hasSelection(selectableId)
}
