/*
 * Captures twelve values and replays them, with the composer, to L.j_2.a in constructor order on
 * each invoke.
 */
package app.ui

class ParamForwardLambda(
    val content: W.b_2?,
    val alignment: a0.n_2?,
    val slot1: ((Any?, Any?) -> Any?)?,
    val slot2: ((Any?, Any?) -> Any?)?,
    val slot3: ((Any?, Any?) -> Any?)?,
    val style: h0.V_2?,
    val size: Long,
    val weight: Float,
    val color1: Long,
    val color2: Long,
    val color3: Long,
    val color4: Long,
    changedFlags: Int
) : (O.p_2, Int) -> Unit {
    /**
     * The final argument is always O.d_2.f0(7); neither changed nor changedFlags affects it.
     */
    override fun invoke(composer: O.p_2, changed: Int) {
        L.j_2.a(
            content,
            alignment,
            slot1,
            slot2,
            slot3,
            style,
            size,
            weight,
            color1,
            color2,
            color3,
            color4,
            composer,
            O.d_2.f0(7)
        )
    }
}
