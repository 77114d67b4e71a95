// Maps app.editor.model.EditorLayer (the app's own class) under the R8 name the photo editor's
// preview gives the layer waiting to be placed (its pending overlay).
package U2

import app.editor.model.EditorLayer

typealias g = EditorLayer
