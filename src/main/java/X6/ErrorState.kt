// X6.d_2 under the readable name DocumentItemContent gives it: the picker row's bound toggle.
package X6

typealias ErrorState = d_2
