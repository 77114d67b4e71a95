package app.ui.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.documents.DocumentItem

/**
 * A callback group whose kind picks what it does with its three captured values. Kind 16 is the
 * TV's answer to the home's document_open (HomeActionHandler kind 0): when the TV refuses, the
 * shell's message for that document goes and a toast says so.
 */
class ComposeLambda2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            16 -> {
                if (p1 as Boolean) return Unit
                val document = second as DocumentItem
                val message = third as MutableState<Any?>
                if (message.value == Pair(document.id, document.displayName)) message.value = null
                Toast.makeText(first as Context, "Unable to open ${document.displayName} on TV", Toast.LENGTH_LONG).show()
            }
            else -> throw IllegalArgumentException("ComposeLambda2 kind $kind")
        }
        return Unit
    }
}
