package app.remote

/** TvControlAction under the name the home's quick actions (PanelContent) use. */
typealias ViewModelCommand = TvControlAction
