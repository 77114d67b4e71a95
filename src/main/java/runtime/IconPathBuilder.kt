// Maps androidx.compose.ui.graphics.vector.PathBuilder under the invented name runtime.IconPathBuilder;
// IconPathBuilder(classId) is R8's merged-class constructor (as O.m0_2(classId)).
package runtime

import androidx.compose.ui.graphics.vector.PathBuilder

typealias IconPathBuilder = PathBuilder

fun IconPathBuilder(classId: Int): PathBuilder = O.m0_2(classId)
