// Maps app.editor.model.EditorLayer (the app's own class under its R8 name).
package U2

import app.editor.model.EditorLayer

typealias f_2 = EditorLayer
