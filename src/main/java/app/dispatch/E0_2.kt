// compose-ui's ClipboardManager as the app's own copy of its Android clipboard manager implements
// it (R8 kept setText alone, as a): AndroidClipboardCopier. The pairing screen's Copy pair code
// hands its text to it (ActionHost; A0.i_2 in the first commit's DispatchLambda kind 10).
package app.dispatch

import androidx.compose.ui.text.AnnotatedString

interface E0_2 {
    fun a(text: AnnotatedString)
}
