// Stand-in for Play Core's AppUpdateInfo (also under R8 name z4.a_2 and the app's name
// app.updates.AppUpdateDescriptor). The stand-in update check only ever makes "no update
// available": updateAvailability 1 (UPDATE_NOT_AVAILABLE), no version, no update intent.
package com.google.android.play.core.appupdate

import android.app.PendingIntent

class AppUpdateInfo(
    val updateAvailability: Int,
    val availableVersionCode: Int,
    val pendingIntent: PendingIntent?,
)
