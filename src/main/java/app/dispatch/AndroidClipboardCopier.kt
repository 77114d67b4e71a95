/*
 * Copies text to the system clipboard and keeps its style ranges when it has any. For each range
 * in text.a(), the style's set attributes are written into a fresh Parcel through the encoder. The
 * Parcel's bytes are Base64-encoded into an Annotation, which is spanned from the range's start to
 * its end in a SpannableString. Text without ranges is copied as its plain character sequence.
 */
package app.dispatch

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import g0.*
import h0.*
import I0.*
import N0.*

/** Copies annotated text to [android.content.ClipboardManager], preserving spans as a platform text annotation. */
class AndroidClipboardCopier(context: Context) : E0_2 {
    // Looked up once from the constructor's context and reused for every copy; the cast fails at
    // construction if the service is not a ClipboardManager.
    @JvmField
    val manager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun a(text: I0.f_2) {
        // An empty range list skips all encoding, so the clip holds text.a exactly as given.
        val hasNoStyles = text.a().isEmpty()
        var clipText: CharSequence = text.a
        if (!hasNoStyles) {
            val spannable = SpannableString(clipText)
            val encoder = Y1.j_2(1, false)
            // encoder.x holds the Parcel being written; the direct writes below cast it back to
            // Parcel.
            encoder.x = Parcel.obtain()
            val styles = text.a()
            val size = styles.size
            for (index in 0 until size) {
                val range = styles[index] as I0.d_2
                val style = range.a as I0.C_2
                (encoder.x as Parcel).recycle()
                // Each range recycles the previous Parcel and starts a new one, so an annotation's
                // bytes cover only its own range; the Parcel obtained before the loop is the first
                // one recycled.
                encoder.x = Parcel.obtain()
                // each set attribute is written as a tag byte followed by its value
                val color = style.a.b()
                val unspecifiedColor = h0.v_2.j
                val isUnspecifiedColor = h0.v_2.d(color, unspecifiedColor)
                // Set again for each range and written only when style.e is present; a value of 1
                // leaves it at 1.
                var synthesisCode = 1
                if (!isUnspecifiedColor) {
                    encoder.c0(1)
                    val foreground = style.a.b()
                    (encoder.x as Parcel).writeLong(foreground)
                }
                val unspecifiedSize = U0.r_2.c
                val fontSize = style.b
                if (!U0.r_2.a(fontSize, unspecifiedSize)) {
                    encoder.c0(2)
                    encoder.e0(fontSize)
                }
                val fontWeight = style.c
                if (fontWeight != null) {
                    encoder.c0(3)
                    (encoder.x as Parcel).writeInt(fontWeight.w)
                }
                val fontStyle = style.d
                if (fontStyle != null) {
                    encoder.c0(4)
                    val value = fontStyle.a
                    // Only value 1 encodes as 1; 0, 2 or any other value encodes as 0.
                    encoder.c0(if (value == 0 || value != 1) 0.toByte() else 1.toByte())
                }
                val fontSynthesis = style.e
                if (fontSynthesis != null) {
                    encoder.c0(5)
                    // Maps 0 to 0, 1 to 1 (the initial value), 2 to 2, 3 to 3, and any other value
                    // to 0.
                    val value = fontSynthesis.a
                    if (value != 0) {
                        if (value != 1) {
                            if (value == 2) {
                                synthesisCode = 2
                            } else if (value == 3) {
                                synthesisCode = 3
                            } else {
                                synthesisCode = 0
                            }
                        }
                    } else {
                        synthesisCode = 0
                    }
                    encoder.c0(synthesisCode.toByte())
                }
                val featureSettings = style.g
                if (featureSettings != null) {
                    encoder.c0(6)
                    (encoder.x as Parcel).writeString(featureSettings)
                }
                val letterSpacing = style.h
                // Letter spacing is tested against the same sentinel as font size, U0.r_2.c.
                if (!U0.r_2.a(letterSpacing, unspecifiedSize)) {
                    encoder.c0(7)
                    encoder.e0(letterSpacing)
                }
                val baselineShift = style.i
                if (baselineShift != null) {
                    encoder.c0(8)
                    encoder.d0(baselineShift.a)
                }
                val geometricTransform = style.j
                if (geometricTransform != null) {
                    encoder.c0(9)
                    encoder.d0(geometricTransform.a)
                    encoder.d0(geometricTransform.b)
                }
                val background = style.l
                // Background is compared with the same unspecified colour as the foreground and
                // written as a raw long.
                if (!h0.v_2.d(background, unspecifiedColor)) {
                    encoder.c0(10)
                    (encoder.x as Parcel).writeLong(background)
                }
                val decoration = style.m
                if (decoration != null) {
                    encoder.c0(11)
                    (encoder.x as Parcel).writeInt(decoration.a)
                }
                val shadow = style.n
                if (shadow != null) {
                    encoder.c0(12)
                    (encoder.x as Parcel).writeLong(shadow.a)
                    // Tag 12 carries four values in order: the shadow's long, two values derived
                    // from its offset, then shadow.c.
                    val offset = shadow.b
                    encoder.d0(g0.c_2.e(offset))
                    encoder.d0(g0.c_2.f(offset))
                    encoder.d0(shadow.c)
                }
                // The value is the Base64 text of the whole Parcel, so a reader has to decode and
                // unmarshal it and read the tags in the order written, 1 through 12, skipping the
                // ones that are absent.
                val annotation = Annotation(
                    "androidx.compose.text.SpanStyle",
                    Base64.encodeToString((encoder.x as Parcel).marshall(), 0)
                )
                val end = range.c
                spannable.setSpan(annotation, range.b, end, 33)
            }
            clipText = spannable
        }
        // Styled or not, the clip is made with newPlainText under the label "plain text" and
        // replaces the current primary clip.
        val data = ClipData.newPlainText("plain text", clipText)
        manager.setPrimaryClip(data)
    }
}
