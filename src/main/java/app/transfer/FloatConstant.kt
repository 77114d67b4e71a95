package app.transfer

/**
 * Zero-arg function that returns the stored amount.
 */
class FloatConstant(
    private val kind: Int,
    private val amount: Float,
) : () -> Float {
    constructor(amount: Float, kind: Int) : this(kind, amount)

    /**
     * The same stored amount is returned on every call.
     */
    override fun invoke(): Float = amount
}
