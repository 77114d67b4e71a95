/*
 * A Compose lambda tied to one ShareRequest and a selection state. Kind 0 formats the request name
 * and passes it to L.w3.b, with one argument that depends on whether the state holds this request.
 * Any other kind calls L.M0_2.a only while the state holds this request. Both branches first check
 * whether Compose can skip.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.util.packInt
import app.documents.ShareRequest
import java.util.Locale
import a0.*

/**
 * Shows the request's name as a label, or an icon when it is the selected one.
 */
class SourceLabelComposable(
    private val request: ShareRequest,
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    
    override fun invoke(composer: Composer, changed: Int) {
         when (kind) {
            0 -> {
                // If the masked changed value equals 2 and the composer is skipping, the earlier
                // output is kept and nothing is recomputed.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For example, MY_FILES becomes "my files" and then "My files". The length
                    // check keeps name.get(0) from running on an empty name, which stays empty.
                    val name = request.name.lowercase(Locale.ROOT).replace('_', ' ')
                    val labelText = if (name.length > 0) {
                        name.get(0).uppercase(Locale.ROOT) + name.substring(1)
                    } else {
                        name
                    }
                    
                    // The sixth argument is N0.k_2.C when the state equals this request and
                    // N0.k_2.z otherwise.
                    L.w3.b(
                        labelText, null, 0L, packInt(12), null,
                        if (state.value == request) N0.k_2.C else N0.k_2.z,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131030
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state.value == request) {
                    L.M0_2.a(
                        r0.d_2.u(),
                        null,
                        androidx.compose.foundation.layout.c_2.o(a0.n_2.a, 18),
                        0L,
                        composer,
                        432,
                        8
                    )
                }
            }
        }
    }
}
