package app.util

/** The throw helpers R8 gathered here (androidx.collection's throwNoSuchElementException). */
object Errors {
    @JvmStatic
    fun fail(message: String): Nothing = throw NoSuchElementException(message)
}
