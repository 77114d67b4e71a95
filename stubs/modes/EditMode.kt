// Stand-in for Play services measurement's internal consent source code, under the name the app
// uses: EditMode(7) marks consent read from the stored settings.
package modes

class EditMode(@JvmField val source: Int)
