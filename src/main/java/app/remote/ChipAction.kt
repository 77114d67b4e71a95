package app.remote

/** A label chip's click (LabelContent): runs [action]. */
class ChipAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
