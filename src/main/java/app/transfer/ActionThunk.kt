package app.transfer

/**
 * Zero-arg callback that routes a single BraroMexTransferFile into the bound action.
 */
class ActionThunk(
    private val kind: Int,
    private val action: (BraroMexTransferFile) -> Unit,
    private val argument: BraroMexTransferFile,
) : () -> Unit {
    /** The same, with the kind last (as TransferScreenLambda's file rows build it). */
    @Suppress("UNCHECKED_CAST")
    constructor(action: Function1<*, *>, argument: BraroMexTransferFile, kind: Int) : this(kind, action as (BraroMexTransferFile) -> Unit, argument)

    /**
     * Every call passes the same argument captured at construction; kind is not consulted.
     */
    override fun invoke() {
        action(argument)
    }
}
