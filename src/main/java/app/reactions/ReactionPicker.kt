// app.editor.history.EditorHistory under another name: the sticker row (DispatchLambda kind 17,
// which the preview builds as O7.c_2(editorHistory, 17, document)) hands its items the editor's history.
package app.reactions

typealias ReactionPicker = app.editor.history.EditorHistory
