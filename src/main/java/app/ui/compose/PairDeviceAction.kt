// Maps androidx.compose.foundation.text.KeyboardActions under the name the copy of foundation's
// KeyboardActionRunner (KeyboardActionsHolder) gives it in this package.
package app.ui.compose

typealias PairDeviceAction = androidx.compose.foundation.text.KeyboardActions
