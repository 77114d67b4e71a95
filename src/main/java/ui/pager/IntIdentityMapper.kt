package ui.pager

/**
 * Maps a number to its Int value.
 */
internal class IntIdentityMapper : (Any) -> Int {
    override operator fun invoke(item: Any): Int {
        // Fractions truncate toward zero, e.g. 3.9 gives 3. A non-number throws
        // ClassCastException.
        return (item as Number).toInt()
    }
    companion object {
        /**
         * The mapper is stateless, so one shared instance suffices.
         */
        val IDENTITY = IntIdentityMapper()
    }

}
