// StateUpdateAction under the name the dismissible header row (ScreenContentLambda kind 21) gives it.
package screens

typealias StateAction = app.transfer.StateUpdateAction
