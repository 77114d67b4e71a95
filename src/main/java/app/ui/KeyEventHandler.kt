// The first commit's select-key handler app.media.ui2.KeyEventHandler2 under the name the TV player's
// option rows (PlayerOptionsItemLambda kind 0) give it: in its key modes DPAD center or Enter runs the
// action.
package app.ui

typealias KeyEventHandler = app.media.ui2.KeyEventHandler2
