// Stand-in for a library interface under its R8 name x2.g that the code does not name otherwise;
// it declares the two members DlnaRemoteHelper implements: b (answers true there) and shutdown.
package x2

interface g {
    fun b(): Boolean

    fun shutdown()
}
