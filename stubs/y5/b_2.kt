// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (R8 name y5.b_2). No server is
// reached: a fetch activates nothing, and every key reads as the empty string, so the app's own
// defaults answer.
package y5

import y4.p_2

class b_2 private constructor() {
    /** The value reader (getString). */
    @JvmField
    val g = Values()

    /** fetchAndActivate: completes at once; nothing was activated. */
    fun a(): p_2 = p_2.completed(false)

    class Values {
        fun b(key: String): String = ""
    }

    companion object {
        private val shared by lazy { b_2() }

        @JvmStatic
        fun getInstance(): b_2 = shared
    }
}
