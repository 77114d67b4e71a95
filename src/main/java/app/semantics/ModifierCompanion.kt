// androidx.compose.ui.semantics.SemanticsPropertyReceiver under an invented name (the receiver of a
// semantics block).
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias ModifierCompanion = SemanticsPropertyReceiver
