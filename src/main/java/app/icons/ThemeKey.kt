package app.icons

import android.content.res.Resources

class ThemeKey(val theme: Resources.Theme) {
    /**
     * Only the theme is compared; the id is fixed for every key.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ThemeKey) && (theme == other.theme)
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        // Fixed drawable resource id the key is always built with
        result = 31 * result + 2131230866
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=2131230866)"
    }
}
