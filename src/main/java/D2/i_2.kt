// The ad slots' platform, app.ads.DeviceType, under its R8 name.
package D2

typealias i_2 = app.ads.DeviceType
