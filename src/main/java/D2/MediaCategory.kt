// The ad slots' screen, app.ads.DeviceScreen, under the name ListItemLambda2 gives it (D2.k_2).
package D2

typealias MediaCategory = app.ads.DeviceScreen
