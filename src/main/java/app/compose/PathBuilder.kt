// Maps androidx.compose.ui.graphics.vector.PathBuilder under its own simple name in app.compose;
// PathBuilder(classId) is R8's merged-class constructor (as O.m0_2(classId)).
package app.compose

typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

fun PathBuilder(classId: Int): androidx.compose.ui.graphics.vector.PathBuilder = O.m0_2(classId)
