// androidx.activity.result.contract.ActivityResultContracts under its R8 name: the contracts R8 merged
// into one class, chosen by kind (5 = RequestPermission, 7 = StartIntentSenderForResult).
package i

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
fun a_2(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    5 -> ActivityResultContracts.RequestPermission()
    7 -> ActivityResultContracts.StartIntentSenderForResult()
    else -> throw IllegalArgumentException("ActivityResultContracts kind $kind")
} as ActivityResultContract<Any?, Any?>
