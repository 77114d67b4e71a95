// Maps androidx.compose.ui.node.ComposeUiNode.Companion (as z0.j_2 holds it) under the invented holder
// name ComposeNodeCompanion: CONSTRUCTOR, SET_MEASURE_POLICY, SET_LOCALS (SetResolvedCompositionLocals),
// SET_KEY_HASH (SetCompositeKeyHash), SET_MODIFIER; typed by their function shapes (ComposeUiNode is
// internal to compose-ui).
package app.compose.node

import z0.j_2

object ComposeNodeCompanion {
    @JvmField val CONSTRUCTOR: Function0<Any> = j_2.b
    @JvmField val SET_MEASURE_POLICY: Function2<*, *, *> = j_2.f
    @JvmField val SET_LOCALS: Function2<*, *, *> = j_2.e
    @JvmField val SET_KEY_HASH: Function2<*, *, *> = j_2.g
    @JvmField val SET_MODIFIER: Function2<*, *, *> = j_2.d
}
