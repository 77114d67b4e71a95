// The first commit's app.dispatch.SwitchingLambda under the name the selectable chips
// (PlayerOptionsItemLambda kind 1) give it: its kind 28 shows a Pair's first element as the label.
package app.compose.items

typealias ListItemLambda = app.dispatch.SwitchingLambda
