// Stand-in for Google Mobile Ads' AdRequest, under the name the app uses. It carries nothing.
package adkit

class LoadRequest
