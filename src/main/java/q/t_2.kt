// An R8-merged holder in the animation-core package: its static field s caches the shared 91-element
// FloatArray that DlnaRemoteHelper.getCachedFloats creates on first use.
package q

object t_2 {
    @JvmField
    var s: FloatArray? = null
}
