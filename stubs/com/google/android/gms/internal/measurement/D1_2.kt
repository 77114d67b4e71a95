// D1_2 is an R8-merged holder with several roles, picked by kind. Written here: kind 9, the
// stand-in for Play Core's AppUpdateManager (context = the activity, x = the update information
// service, z4.d_2). Kind 10, the view-model factory (application, 10, repository), belongs to the
// view-model code and is not written here. No update flow can be started here.
package com.google.android.gms.internal.measurement

open class D1_2(@JvmField val context: Any?, @JvmField val kind: Int, @JvmField val x: Any?) {
    /** startUpdateFlowForResult: false, no update flow can start. */
    fun M0(info: Any?, launcher: Any?): Boolean = false
}
