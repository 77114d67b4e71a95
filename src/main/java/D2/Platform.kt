// The ad slots' platform, app.ads.DeviceType, under the name ListItemLambda2 gives it (D2.i_2).
package D2

typealias Platform = app.ads.DeviceType
