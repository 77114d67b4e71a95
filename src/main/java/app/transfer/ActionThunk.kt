package app.transfer

/**
 * Zero-arg callback that routes a single BraroMexTransferFile into the bound action.
 */
class ActionThunk(
    private val kind: Int,
    private val action: (BraroMexTransferFile) -> Unit,
    private val argument: BraroMexTransferFile,
) : () -> Unit {
    /**
     * Every call passes the same argument captured at construction; kind is not consulted.
     */
    override fun invoke() {
        action(argument)
    }
}
