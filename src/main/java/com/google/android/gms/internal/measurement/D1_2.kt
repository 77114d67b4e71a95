// D1_2 is an R8-merged holder with several roles, picked by kind (it is not a Google class).
// Kind 9: the stand-in for Play Core's AppUpdateManager (context = the activity, x = the update
// information service, z4.d_2); no update flow can be started here.
// Kind 10: the app's view-model factory, androidx.lifecycle.ViewModelProvider.Factory (context =
// the application, x = the repository); it builds app.remote.MediaViewModel.
package com.google.android.gms.internal.measurement

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.remote.MediaViewModel
import data.MediaRepositoryImpl

open class D1_2(@JvmField val context: Any?, @JvmField val kind: Int, @JvmField val x: Any?) : ViewModelProvider.Factory {
    /** startUpdateFlowForResult: false, no update flow can start. */
    fun M0(info: Any?, launcher: Any?): Boolean = false

    /** The view model MainActivity asks its provider for (kind 10). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MediaViewModel(context as Application, x as MediaRepositoryImpl) as T
}
