// The ad slots' screen, app.ads.DeviceScreen, under its R8 name.
package D2

typealias k_2 = app.ads.DeviceScreen
