// Stand-in for Play services' RemoteCall (R8 name f4.g): U = accept(client, completionSource), the
// call a Play services API makes on its connected client.
package f4

interface g {
    fun U(client: Any?, result: Any?)
}
