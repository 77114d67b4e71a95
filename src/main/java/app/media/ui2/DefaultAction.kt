/*
 * Parameterless callbacks chosen by an integer code. Code 3 returns a new IntKeyPair, codes 5 and
 * 8 publish a fresh TransferState to DocumentTransferState.transferFlow, and every other code only
 * returns Unit.
 */
package app.media.ui2

import app.documents.DocumentTransferState
import app.documents.TransferState

class DefaultAction(private val n: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (n) {
            3 -> return IntKeyPair("", PlayerUiLambdas.ignoreText)
            5 -> DocumentTransferState.transferFlow.value = TransferState()
            8 -> DocumentTransferState.transferFlow.value = TransferState()
        }
        return Unit
    }
    /**
     * Holds one shared instance for each code from 0 to 9, and resetTransfer and clearTransfer
     * behave identically.
     */
    companion object {
        val noOp = DefaultAction(0)
        val doNothing = DefaultAction(1)
        val ignore = DefaultAction(2)
        val emptyKeyPair = DefaultAction(3)
        val noAction = DefaultAction(4)
        val resetTransfer = DefaultAction(5)
        val skip = DefaultAction(6)
        val unitAction = DefaultAction(7)
        val clearTransfer = DefaultAction(8)
        val empty = DefaultAction(9)
    }
}
