// Stand-in for Firebase Remote Config's RemoteConfigComponent (R8 name y5.i_2): a() gives the
// default FirebaseRemoteConfig.
package y5

class i_2 {
    fun a(): b_2 = b_2.getInstance()
}
