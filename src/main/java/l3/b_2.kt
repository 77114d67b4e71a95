// The view model's fixed actions (app.remote.TvControlAction) under their R8 name: l3.b_2(viewModel, 7)
// opens the "mobile_share" route.
package l3

typealias b_2 = app.remote.TvControlAction
