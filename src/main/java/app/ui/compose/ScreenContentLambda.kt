package app.ui.compose

/** Restart lambda that re-invokes the screen content with updated changed flags. */
class ScreenContentLambda(@JvmField val modifier: a0.q_2, @JvmField val flags: Int, @JvmField val changed: Int) : (O.p_2, Int) -> Unit {
    override fun invoke(composer: O.p_2, ignored: Int) {
        // Bit 0 is always set in the forwarded flags, and the Int argument is ignored.
        val updatedFlags = O.d_2.f0(flags or 1)
        RowContentLambda.renderScreenContent(modifier, composer, updatedFlags, changed)
    }
}
