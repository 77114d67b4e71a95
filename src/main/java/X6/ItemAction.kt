// X6.d_2 under the name ListItemLambda2 gives it: the TV music cell's bound open of its item.
package X6

typealias ItemAction = d_2
