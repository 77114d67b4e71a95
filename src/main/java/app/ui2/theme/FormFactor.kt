// The platform of an ad slot (app.ads.DeviceType) under the name the library grid passes it by.
package app.ui2.theme

typealias FormFactor = app.ads.DeviceType
