package app.typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

/** Typefaces from font-provider results, through androidx.core's TypefaceCompat. */
object TypefaceSupport {
    @JvmField val impl = Impl()

    class Impl {
        fun createFromResults(context: Context, fonts: Array<FontsContractCompat.FontInfo>): Typeface? =
            TypefaceCompat.createFromFontInfo(context, null, fonts, Typeface.NORMAL)
    }
}
