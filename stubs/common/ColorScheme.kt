// Stand-in for Play services' Preconditions.checkNotEmpty, under the name the app uses.
package common

object ColorScheme {
    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
