// androidx.compose.ui.text.input.TextFieldValue under the invented name viewmodel.MediaUiState: the
// text field's value whose text StickerPanelLambda kind 0 reads to enable its trailing button.
package viewmodel

typealias MediaUiState = androidx.compose.ui.text.input.TextFieldValue
