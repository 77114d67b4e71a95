// androidx.compose.ui.semantics.SemanticsPropertyReceiver under an invented name (the receiver a
// text field's semantics block hands its action lambdas).
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias SemanticsReceiver = SemanticsPropertyReceiver
