// The ad slots' screen and user flags, app.ads.AdUiState, under its R8 name.
package D2

typealias l_2 = app.ads.AdUiState
