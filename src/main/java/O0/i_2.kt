// Maps androidx.compose.ui.text.input.EditCommand.
package O0

import androidx.compose.ui.text.input.EditCommand

/**
 * Only the name is mapped; EditCommand itself is used unchanged.
 */
typealias i_2 = EditCommand
