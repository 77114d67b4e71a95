// Stand-in for FirebaseApp.initializeApp, under the name the app uses: there is no Firebase here,
// so nothing is set up.
package app.firebase

import android.content.Context

object FirebaseBootstrap {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
