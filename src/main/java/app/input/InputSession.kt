// androidx.compose.ui.text.input.TextInputSession under an invented name: InputSession(service,
// platformService) is its constructor.
package app.input

import androidx.compose.ui.text.input.TextInputSession

typealias InputSession = TextInputSession
