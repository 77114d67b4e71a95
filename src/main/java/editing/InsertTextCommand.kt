// androidx.compose.ui.text.input.CommitTextCommand under the name InsertTextCommand (text,
// newCursorPosition).
package editing

typealias InsertTextCommand = androidx.compose.ui.text.input.CommitTextCommand
