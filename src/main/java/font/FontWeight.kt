/*
 * Wraps a font weight number checked to lie in 1..1000 and gives it value semantics: ordering,
 * equality and hashing all use that number alone, so two separately built instances with the same
 * weight can be swapped for each other. The companion holds the standard weights from 100 to 900
 * and a list of them.
 */
package font

class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {

        // Both bounds are inclusive, so 1 and 1000 pass, while 0 or 1001 throws
        // IllegalArgumentException.
        require(weight in MinWeight..MaxWeight) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    /**
     * Agrees with compareTo and hashCode by looking only at weight; FontWeight(700) equals Bold.
     */
    override fun equals(other: Any?): Boolean =
        other is FontWeight && this.weight == other.weight

    override fun hashCode(): Int = weight.hashCode()

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        /**
         * Thin, the least thick
         */
        val Thin: FontWeight = FontWeight(100)

        /**
         * Extra Light (Ultra Light)
         */
        val ExtraLight: FontWeight = FontWeight(200)

        /**
         * Light
         */
        val Light: FontWeight = FontWeight(300)

        /**
         * Normal / Regular / Plain / Book
         */
        val Normal: FontWeight = FontWeight(400)

        /**
         * Medium
         */
        val Medium: FontWeight = FontWeight(500)

        /**
         * Semi Bold / Demi Bold
         */
        val SemiBold: FontWeight = FontWeight(600)

        /**
         * Semi Bold / Demi Bold
         */
        val DemiBold: FontWeight = SemiBold

        /**
         * Bold
         */
        val Bold: FontWeight = FontWeight(700)

        /**
         * Extra Bold / Ultra Bold
         */
        val ExtraBold: FontWeight = FontWeight(800)

        /**
         * Black / Heavy
         */
        val Black: FontWeight = FontWeight(900)

        /**
         * Ordered from lightest to heaviest. DemiBold is the same instance as SemiBold, so 600
         * appears only once.
         */
        val values = listOf(
            Thin,
            ExtraLight,
            Light,
            Normal,
            Medium,
            DemiBold,
            Bold,
            ExtraBold,
            Black,
        )

        /**
         * Being const, the bounds are inlined, so the require check works while the companion's
         * own weights are still being built.
         */
        internal const val MinWeight: Int = 1

        internal const val MaxWeight: Int = 1000
    }
}
