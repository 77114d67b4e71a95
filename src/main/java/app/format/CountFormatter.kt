package app.format

/** Count lines such as "Showing 12 of 40". */
object CountFormatter {
    @JvmStatic
    fun format(shown: Int, total: Int, prefix: String, separator: String): String = "$prefix$shown$separator$total"
}
