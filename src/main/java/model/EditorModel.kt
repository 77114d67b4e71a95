// The photo editor's layer history (app.editor.history.EditorHistory) under the name the text
// tool's submit button (PlayerControlsLambda2 mode 0) casts it to.
package model

typealias EditorModel = app.editor.history.EditorHistory
