/*
 * Draws one of four item contents chosen by variant, each guarded by the same skip check on
 * changed and composer.D(). Variant 0 builds a 26-sized box node whose modifier carries
 * LayerClickAction variant 3 and holds a 15-sized "No fill" icon; variants 1 and 2 call L.j1_2.i
 * with LayerClickAction variants 4 and 5 at size 28; any other value shows a "Clear layers"
 * ActionButton whose vector is built on first use and kept in K4.b_2.l. Every branch passes
 * selectedState, fillState and onClick on to LayerClickAction.
 */
package app.media.ui2

import O.*
import n0.*
import app.editor.history.EditorHistory
import app.ui.ActionButton
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import a0.*
import h0.*
import androidx.compose.ui.graphics.vector.PathNode.MoveTo

/**
 * Content of one of the lazy-list items; [variant] selects which item is drawn.
 */
class ListItemLambda(
    val variant: Int,
    val selectedState: O.a0_2,
    val fillState: O.a0_2,
    val onClick: EditorHistory
) : Lambda<Unit>(3), Function3<x.a_2, O.p_2, Int, Unit> {

    /**
     * Variant 3 matches no numbered case, so instances made here always draw the clear-layers
     * button.
     */
    constructor(selectedState: O.a0_2, fillState: O.a0_2, onClick: EditorHistory) :
        this(3, selectedState, fillState, onClick)

    override fun invoke(itemScope: x.a_2, composer: O.p_2, changed: Int) {
        val modifierCompanion = a0.n_2.a
        when (variant) {
            0 -> {
                // When the masked changed bits equal 16 and composer.D() is true, only Q() runs
                // and nothing in this branch is emitted.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val sizedModifier = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 26f)
                    val white = h0.v_2.f
                    // The 26-sized modifier is wrapped by U0.g.p with 2f and white, then by a_2.f
                    // with LayerClickAction variant 3; the result is materialized below as the box
                    // node's modifier.
                    val boxModifier = androidx.compose.foundation.a_2.f(
                        U0.g.p(sizedModifier, 2f, white, C.e_2.a), false, null,
                        LayerClickAction(3, selectedState, fillState, onClick), 7
                    )
                    val measurePolicy = w.o_2.e(a0.b_2.A, false)
                    val keyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, boxModifier)
                    val nodeFactory = z0.j_2.b
                    // This node setup must come before the b0 calls that store the measure policy,
                    // local map, key hash and modifier, and the icon must be emitted before
                    // q(true) closes the node.
                    composer.a0()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                    O.d_2.b0(composer, localMap, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    // Refresh the stored key hash only when it changed.
                    if (composer.O_3 || composer.M() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    O.d_2.b0(composer, materialized, z0.j_2.d)
                    L.M0_2.a(a8.b_2.n(), "No fill", androidx.compose.foundation.layout.c_2.o(modifierCompanion, 15f), white, composer, 3504,
                        0)
                    composer.q(true)
                }
            }

            1 -> {
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Variant 1 passes content built from LayerButtonContent with selectedState,
                    // while variant 2 uses the shared ItemLambdas.buttonContent, which is not
                    // given any of this item's state.
                    L.j1_2.i(LayerClickAction(4, selectedState, fillState, onClick), androidx.compose.foundation.layout.c_2.o(modifierCompanion, 28f), false, null,
                        W.c_2.b(-1254751416, LayerButtonContent(selectedState, 0), composer), composer, 196656, 28)
                }
            }

            2 -> {
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    L.j1_2.i(LayerClickAction(5, selectedState, fillState, onClick), androidx.compose.foundation.layout.c_2.o(modifierCompanion, 28f), false, null,
                        ItemLambdas.buttonContent, composer, 196656, 28)
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // A non-null K4.b_2.l skips all path building and reuses the stored vector.
                    var icon = K4.b_2.l
                    // Builds and caches the "layers clear" vector on first use.
                    if (icon == null) {
                        // The path coordinates below lie on the 24-unit grid given to the builder,
                        // so changing a point reshapes the icon.
                        val builder = n0.e_2("Filled.LayersClear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = h0.X_2(h0.v_2.b)
                        val path = O.m0_2(2)
                        path.j(19.81f, 14.99f)
                        path.i(1.19f, -0.92f)
                        path.i(-1.43f, -1.43f)
                        J.a_2.r(path, -1.19f, 0.92f, 1.43f, 1.43f)
                        path.j(19.36f, 10.27f)
                        path.h(21.0f, 9.0f)
                        path.i(-9.0f, -7.0f)
                        path.i(-2.91f, 2.27f)
                        J.a_2.r(path, 7.87f, 7.88f, 2.4f, -1.88f)
                        path.j(3.27f, 1.0f)
                        path.h(2.0f, 2.27f)
                        path.i(4.22f, 4.22f)
                        path.h(3.0f, 9.0f)
                        path.i(1.63f, 1.27f)
                        path.h(12.0f, 16.0f)
                        path.i(2.1f, -1.63f)
                        path.i(1.43f, 1.43f)
                        path.h(12.0f, 18.54f)
                        path.i(-7.37f, -5.73f)
                        path.h(3.0f, 14.07f)
                        path.i(9.0f, 7.0f)
                        path.i(4.95f, -3.85f)
                        path.h(20.73f, 21.0f)
                        I1.a_2.s(path, 22.0f, 19.73f, 3.27f, 1.0f)
                        // The path is added with the fill only after all its points, then b()
                        // yields the vector that is stored for later calls.
                        n0.e_2.a(builder, path.w, 0, fill)
                        icon = builder.b()
                        K4.b_2.l = icon
                    }
                    // This LayerClickAction uses the three-argument constructor, unlike the
                    // numbered variants in the other branches.
                    ActionButton.iconAction(48, composer, "Clear layers", icon, LayerClickAction(selectedState, fillState, onClick))
                }
            }
        }
    }
}
