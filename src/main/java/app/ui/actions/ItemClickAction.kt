// The first commit's app.share.actions.DispatchLambda under the name the emoji cells
// (PlayerOptionsItemLambda kind 2) give it: its kind 23 adds the emoji to the editor's history as a
// sticker layer and puts the new document in the state.
package app.ui.actions

typealias ItemClickAction = app.share.actions.DispatchLambda
