package app.player

/**
 * The stored repeat setting, with the text the player controls show. The order is the one the
 * settings sync code switches on by ordinal: OFF 0, REPEAT_ALL 1, REPEAT_ONE 2, SHUFFLE 3 (1 and
 * 3 both repeat the whole list).
 */
enum class RepeatMode(val label: String) {
    OFF("Repeat Off"),
    REPEAT_ALL("Repeat All"),
    REPEAT_ONE("Repeat One"),
    SHUFFLE("Loop");

    companion object {
        /** The player controls' name for [SHUFFLE], the fourth repeat choice. */
        @JvmField val LOOP = SHUFFLE
    }
}
