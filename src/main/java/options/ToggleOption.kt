package options

/** A settings toggle row's option (MultiContentLambda kind 4): label, icon, checked, onCheckedChange. */
typealias ToggleOption = app.media.ui2.ProfileToggleOption

/** A TV mode's switch row option (MultiContentLambda kind 5), of the same four fields. */
internal typealias SwitchOption = app.media.ui2.VyoraTvModeOption
