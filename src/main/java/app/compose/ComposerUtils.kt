// Maps androidx.compose.runtime top-level helpers under the invented holder name ComposerUtils:
// Updater.set (set, update, setValue, setNodeValue, updateNode, setProperty, b0), updateChangedFlags
// (also changedFlags) and mutableStateOf(value, policy).
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import O.d_2

/**
 * Static forwarders that expose single helpers under several names. Both flag methods pass their
 * int straight to d_2.f0. All seven composer methods hand the same composer, value and block to
 * d_2.b0 unchanged. mutableStateOf passes its value and policy to d_2.Q.
 */
object ComposerUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = d_2.f0(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = d_2.f0(flags)

    /**
     * The seven aliases share d_2.b0 and add no checks of their own, so a change to one name's
     * behaviour needs its own body.
     */
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = d_2.b0(composer, value, block)

    @JvmStatic
    fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = d_2.b0(composer, value, block)

    @JvmStatic
    fun setValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = d_2.b0(composer, value, block)

    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = d_2.b0(composer, value, block)

    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = d_2.b0(composer, value, block)

    @JvmStatic
    fun setProperty(composer: Composer, value: Any?, block: Function2<*, *, *>) = d_2.b0(composer, value, block)

    @JvmStatic
    fun b0(composer: Composer, value: Any?, block: Function2<*, *, *>) = d_2.b0(composer, value, block)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = d_2.Q(value, policy)
}
