// Stand-in for the Play services Tasks API's OnSuccessListener, under the name the app uses.
package results

interface ResultCallback {
    fun onSuccess(result: Any?)
}
