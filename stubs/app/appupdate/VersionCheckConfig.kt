// Stand-in: the app's name for Play Core's update information service (z4.d_2).
package app.appupdate

typealias VersionCheckConfig = z4.d_2
