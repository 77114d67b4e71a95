/*
 * UI content for one of four annotation toolbar buttons, chosen by mode: 0 draw, 1 blur, 2
 * highlight, any other value eraser. Each branch picks an icon, shows a "done" label while
 * toolState already holds that branch's tool, obtains a ToolSelectAction2 bound to toolState,
 * stateHolder and the branch's index through the composer, and passes all of it to
 * PlayerScreenKt.ToolbarButton. The eraser icon is built from path data on first use and kept in
 * a.a_2.x.
 */
package app.media.ui2

import O.*
import n0.*
import app.editor.model.BrushMode as AnnotationTool
import app.media.ui.PlayerScreenKt
import h0.*
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo

class ToolbarItemLambda(
    private val toolState: O.a0_2,
    private val stateHolder: O.e0_2,
    private val mode: Int,
) : (x.a_2, O.p_2, Int) -> Unit {
    override fun invoke(itemScope: x.a_2, composer: O.p_2, changed: Int) {
        val empty = O.l_2.a
        when (mode) {
            0 -> {
                // 0x51 keeps bits 0, 4 and 6 of changed; the short path needs exactly bit 4 among
                // them plus composer.D() true, so changed 16 can take it while 17 or 80 always
                // builds the button.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val icon = a8.b_2.m()
                    // The label shows the done text only while toolState holds DRAW; the other
                    // branches do the same for BLUR, HIGHLIGHT and ERASER.
                    val label = if (toolState.value == AnnotationTool.DRAW) "Draw done" else "Draw"
                    composer.W(-1499603071)
                    // A new action is built and passed to g0 only when M() returns the O.l_2.a
                    // marker; any other value from M() is used as the click action instead, so a
                    // ToolSelectAction2 is not created on every call.
                    var remembered = composer.M()
                    if (remembered == empty) {
                        // Index 0 matches this branch; blur, highlight and eraser pass 1, 2 and 3.
                        remembered = ToolSelectAction2(toolState, stateHolder, 0)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    PlayerScreenKt.ToolbarButton(384, composer, label, icon, onClick)
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val icon = n4.d_2.f()
                    val label = if (toolState.value == AnnotationTool.BLUR) "Blur done" else "Blur"
                    composer.W(-1499601862)
                    var remembered = composer.M()
                    if (remembered == empty) {
                        remembered = ToolSelectAction2(toolState, stateHolder, 1)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    PlayerScreenKt.ToolbarButton(384, composer, label, icon, onClick)
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val icon = y6.a_2.p()
                    val label = if (toolState.value == AnnotationTool.HIGHLIGHT) "Mark done" else "Marker"
                    composer.W(-1499601483)
                    var remembered = composer.M()
                    if (remembered == empty) {
                        remembered = ToolSelectAction2(toolState, stateHolder, 2)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    PlayerScreenKt.ToolbarButton(384, composer, label, icon, onClick)
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here and builds the eraser button, whose
                // action still uses index 3.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The icon is built only while a.a_2.x is null; after the first build it is
                    // stored there and reused on later calls.
                    var icons = a.a_2.x
                    if (icons == null) {
                        // The path calls that follow define the whole shape and are added in one
                        // n0.e_2.a call with the solid h0.v_2.b brush before b() produces the
                        // icon.
                        val imageVectorBuilder = n0.e_2("Filled.AutoFixOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = n0.H_2.a
                        val solidColor = h0.X_2(h0.v_2.b)
                        val pathBuilder = O.m0_2(2)
                        pathBuilder.j(23.0f, 1.0f)
                        pathBuilder.i(-2.5f, 1.4f)
                        pathBuilder.h(18.0f, 1.0f)
                        pathBuilder.i(1.4f, 2.5f)
                        pathBuilder.h(18.0f, 6.0f)
                        pathBuilder.i(2.5f, -1.4f)
                        pathBuilder.h(23.0f, 6.0f)
                        I1.a_2.p(pathBuilder, -1.4f, -2.5f, 23.0f, 1.0f)
                        pathBuilder.j(14.66f, 7.22f)
                        pathBuilder.i(2.12f, 2.12f)
                        pathBuilder.i(-2.44f, 2.44f)
                        pathBuilder.i(0.81f, 0.81f)
                        pathBuilder.i(2.55f, -2.55f)
                        pathBuilder.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        pathBuilder.i(-2.34f, -2.34f)
                        pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        pathBuilder.h(11.4f, 8.84f)
                        J.a_2.r(pathBuilder, 0.81f, 0.81f, 2.45f, -2.43f)
                        pathBuilder.j(13.88f, 13.87f)
                        pathBuilder.i(-3.75f, -3.75f)
                        pathBuilder.i(-6.86f, -6.86f)
                        pathBuilder.h(2.0f, 4.53f)
                        pathBuilder.i(6.86f, 6.86f)
                        pathBuilder.i(-6.57f, 6.57f)
                        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        pathBuilder.i(2.34f, 2.34f)
                        pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        pathBuilder.i(6.57f, -6.57f)
                        pathBuilder.h(19.47f, 22.0f)
                        J.a_2.r(pathBuilder, 1.27f, -1.27f, -6.86f, -6.86f)
                        n0.e_2.a(imageVectorBuilder, pathBuilder.w, 0, solidColor)
                        icons = imageVectorBuilder.b()
                        a.a_2.x = icons
                    }
                    // ToolbarButton receives the cached icons value here, unlike the other three
                    // branches, which fetch their icon on each call.
                    val label = if (toolState.value == AnnotationTool.ERASER) "Erase done" else "Eraser"
                    composer.W(-1499601095)
                    var remembered = composer.M()
                    if (remembered == empty) {
                        remembered = ToolSelectAction2(toolState, stateHolder, 3)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    PlayerScreenKt.ToolbarButton(384, composer, label, icons, onClick)
                }
            }
        }
    }
}
