// An R8 outline holder: i(value, suffix) = value followed by suffix as one String; z(state) = the name
// of a WorkManager WorkInfo.State that R8 unboxed to an Int (ordinal + 1, 0 being null).
package Z1

object n_2 {
    private val stateNames = arrayOf("ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED")

    @JvmStatic
    fun i(value: Int, suffix: String): String = value.toString() + suffix

    @JvmStatic
    fun z(state: Int): String = if (state == 0) "null" else stateNames[state - 1]
}
