// Stand-in: the update-decision code's name for Play Core's AppUpdateInfo.
package app.updates

typealias AppUpdateDescriptor = com.google.android.play.core.appupdate.AppUpdateInfo
