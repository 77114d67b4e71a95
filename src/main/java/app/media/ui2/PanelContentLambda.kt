/*
 * Stores the panel arguments so that a later call passes all of them, unchanged, to U0.o_2.C with
 * the supplied composer.
 */
package app.media.ui2

/**
 * Restart lambda that calls the panel composable again with the captured arguments.
 */
class PanelContentLambda(
    @JvmField val label: String,
    @JvmField val weight: Float,
    @JvmField val subtitle: String,
    @JvmField val ordinal: B6.a_2,
    @JvmField val isActive: Long,
    @JvmField val value: (Int) -> Unit,
    @JvmField val weightObj: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as O.p_2
        (p2 as Number).toInt()
        // p2 is only type-checked; the changed value is weightObj with its lowest bit forced on,
        // so 6 becomes 7.
        val changed = O.d_2.f0(weightObj or 1)
        U0.o_2.C(label, weight, subtitle, ordinal, isActive, value, composer, changed)
        return Unit
    }
}
