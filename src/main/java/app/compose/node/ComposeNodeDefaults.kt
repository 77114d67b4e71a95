// Maps androidx.compose.ui.node.ComposeUiNode.Companion (as z0.j_2 holds it) under the invented holder
// name ComposeNodeDefaults: nodeFactory/constructor/b = Constructor, setModifier/d = SetModifier,
// setLocalMap/setLocals/e = SetResolvedCompositionLocals, setMeasurePolicy/f = SetMeasurePolicy,
// setCompositeKeyHash/g = SetCompositeKeyHash. ComposeUiNode is internal to compose-ui, so the
// factory and setters are typed by their function shapes.
package app.compose.node

import z0.j_2

object ComposeNodeDefaults {
    @JvmField val nodeFactory: Function0<Any> = j_2.b
    @JvmField val constructor: Function0<Any> = j_2.b
    @JvmField val b: Function0<Any> = j_2.b
    @JvmField val setModifier: Function2<*, *, *> = j_2.d
    @JvmField val d: Function2<*, *, *> = j_2.d
    @JvmField val setLocalMap: Function2<*, *, *> = j_2.e
    @JvmField val setLocals: Function2<*, *, *> = j_2.e
    @JvmField val e: Function2<*, *, *> = j_2.e
    @JvmField val setMeasurePolicy: Function2<*, *, *> = j_2.f
    @JvmField val f: Function2<*, *, *> = j_2.f
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = j_2.g
    @JvmField val g: Function2<*, *, *> = j_2.g
}
