// Stand-in for Firebase's FirebaseApp (R8 name K4.g, among K4's icon getters): c() is the default
// app, b(type) one of its components. Only the remote config component exists here.
package K4

class g private constructor() {
    private val remoteConfig by lazy { y5.i_2() }

    fun b(type: Class<*>): Any? = if (type == y5.i_2::class.java) remoteConfig else null

    companion object {
        private val defaultApp by lazy { g() }

        @JvmStatic
        fun c(): g = defaultApp
    }
}
