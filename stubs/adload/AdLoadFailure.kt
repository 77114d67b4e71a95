// Stand-in: the app's name for Google Mobile Ads' LoadAdError (D3.k_2).
package adload

typealias AdLoadFailure = D3.k_2
