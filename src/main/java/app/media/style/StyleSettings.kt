// The editor's text layer (app.editor.model.Text) under the name that its size update
// (app/media/ui2/FloatStyleUpdater) gives it.
package app.media.style

typealias StyleSettings = app.editor.model.Text
