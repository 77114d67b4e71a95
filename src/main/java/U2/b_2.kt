// Maps app.editor.model.ImageEditorDocument (the app's own class under its R8 name): a = layers, b = selectedLayerId.
package U2

import app.editor.model.EditorLayer
import app.editor.model.ImageEditorDocument

typealias b_2 = ImageEditorDocument

val b_2.a: List<EditorLayer> get() = layers
val b_2.b: String? get() = selectedLayerId
