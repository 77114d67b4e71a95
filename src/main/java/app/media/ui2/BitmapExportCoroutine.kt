/*
 * Turns the photo editor's current state into a saved image: run decodes the original, bakes the
 * colour adjustments and filter into a fresh ARGB copy, paints the markup layers over it, then
 * turns, crops and writes the result through MediaStore. Every state is read while run works, not
 * when the object is built. drawEditorLayers and editorColorMatrix take plain values rather than
 * the states, and the private stroke, text and filter helpers below serve them. Any exception
 * along the way ends up as a failed Result instead of being thrown.
 */
package app.media.ui2

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.model.BrushMode
import app.editor.model.Sticker
import app.editor.model.Stroke
import app.editor.model.Text
import app.editor.model.TextAlignment
import com.example.domain.model.MediaItem
import java.io.File
import java.io.FileInputStream
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Renders the edited copy of [item] and writes it as a new image under Pictures/Snapframe (run on
 * the IO dispatcher by SaveEditedCopyJob; the original file is only read). The photo viewer's
 * editor hands its states in this order: the layers, the crop rectangle (fractions of the turned
 * image), the flips, the quarter turns (degrees), the straighten angle, the adjustments and the filter
 * (its key and strength) and the export format ("original" keeps the original's; "jpg", "png" or
 * "webp"). The ratio, revision, grid, zoom, pan and markup size states come along and are not read
 * here: the crop rectangle already says what is kept.
 */
class BitmapExportCoroutine(
    private val context: Context,
    private val item: MediaItem,
    private val layers: List<*>,
    private val cropLeft: MutableFloatState,
    private val cropTop: MutableFloatState,
    private val flipHorizontal: MutableState<Boolean>,
    private val flipVertical: MutableState<Boolean>,
    private val cropRatioIndex: MutableIntState,
    private val cropRight: MutableFloatState,
    private val cropBottom: MutableFloatState,
    private val straighten: MutableFloatState,
    private val brightness: MutableFloatState,
    private val contrast: MutableFloatState,
    private val saturation: MutableFloatState,
    private val warmth: MutableFloatState,
    private val revision: MutableIntState,
    private val showGrid: MutableState<Boolean>,
    private val turns: MutableFloatState,
    private val filterStrength: MutableFloatState,
    private val cropZoom: MutableFloatState,
    private val cropPan: MutableFloatState,
    private val format: MutableState<*>,
    private val markupSize: MutableFloatState,
    private val filter: MutableState<*>,
) {
    /**
     * runCatching wraps the whole pipeline, so a missing file, a failed insert or the error calls
     * below all become Result.failure.
     */
    fun run(): Result<Uri> = runCatching {
        // decode returns null when the stream cannot be opened or BitmapFactory cannot read the
        // data.
        val source = decode() ?: error("Unable to read this image")
        // The layers sit on the image as the preview shows them (fractions of the whole image), so
        // they are drawn before the image is turned and cropped.
        val drawn = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(drawn)
        // The colour filter is applied while the source is copied in, so only the photo's pixels
        // are adjusted; the layers drawn next keep their own colours.
        canvas.drawBitmap(source, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG).apply { colorFilter = adjustments() })
        drawEditorLayers(canvas, layers, drawn.width.toFloat(), drawn.height.toFloat())
        // The order matters: the crop fractions refer to the turned image, so turning has to
        // happen first.
        write(crop(turn(drawn)))
    }

    private fun decode(): Bitmap? {
        val path = item.path
        val stream = if (path.startsWith("content://", true)) context.contentResolver.openInputStream(Uri.parse(path))
        else FileInputStream(File(path.removePrefix("file://")))
        // use closes the stream whether or not decoding succeeds.
        return stream?.use { BitmapFactory.decodeStream(it) }
    }

    /** Quarter turns (left), flips and the straighten angle, on a canvas that holds the whole turned image. */
    private fun turn(source: Bitmap): Bitmap {
        // Quarter turns and straightening are combined into one rotation, for example 90 + 3.5 =
        // 93.5 degrees.
        val degrees = turns.floatValue + straighten.floatValue
        // With nothing to do, the same bitmap is returned and no copy is made.
        if (degrees == 0f && !flipHorizontal.value && !flipVertical.value) return source
        val matrix = Matrix().apply {
            // Post-calls apply in order, so the flips happen about the centre before the rotation.
            postScale(if (flipHorizontal.value) -1f else 1f, if (flipVertical.value) -1f else 1f, source.width / 2f, source.height / 2f)
            postRotate(degrees, source.width / 2f, source.height / 2f)
        }
        // With a rotation that is not a multiple of 90, createBitmap sizes the result to the
        // rotated bounds, and the uncovered corners stay transparent.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun crop(bitmap: Bitmap): Bitmap {
        // Taking the min and max means swapped edges still give a valid rectangle; on a 1000 px
        // wide image, cropLeft 0.8 and cropRight 0.2 give left 200 and right 800.
        val left = (min(cropLeft.floatValue, cropRight.floatValue).coerceIn(0f, 1f) * bitmap.width).toInt()
        val top = (min(cropTop.floatValue, cropBottom.floatValue).coerceIn(0f, 1f) * bitmap.height).toInt()
        val right = (max(cropLeft.floatValue, cropRight.floatValue).coerceIn(0f, 1f) * bitmap.width).toInt()
        val bottom = (max(cropTop.floatValue, cropBottom.floatValue).coerceIn(0f, 1f) * bitmap.height).toInt()
        // A rectangle under one pixel wide or tall leaves the image uncropped instead of failing.
        if (right - left < 1 || bottom - top < 1) return bitmap
        // A crop that covers the whole image returns the same bitmap and skips the copy.
        if (left == 0 && top == 0 && right == bitmap.width && bottom == bitmap.height) return bitmap
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }

    /**
     * A filter value that is not a String counts as no filter; a null matrix means the paint above
     * draws with no colour filter.
     */
    private fun adjustments(): ColorMatrixColorFilter? = editorColorMatrix(
        brightness.floatValue, contrast.floatValue, saturation.floatValue, warmth.floatValue, filter.value as? String, filterStrength.floatValue,
    )?.let { ColorMatrixColorFilter(it) }

    /** A new MediaStore image under Pictures/Snapframe, pending until it is written. */
    private fun write(bitmap: Bitmap): Uri {
        // The explicit format keys win; otherwise the original's MIME type is used, lowercased, so
        // "image/PNG" still matches below.
        val chosen = when (format.value) {
            "jpg" -> "image/jpeg"
            "png" -> "image/png"
            "webp" -> "image/webp"
            else -> item.mimeType.lowercase()
        }
        // Any type other than PNG or WebP, including an original GIF or HEIC, is written as JPEG
        // with a .jpg name.
        val (compressFormat, extension, mime) = when (chosen) {
            "image/png" -> Triple(Bitmap.CompressFormat.PNG, "png", "image/png")
            "image/webp" -> Triple(Bitmap.CompressFormat.WEBP, "webp", "image/webp")
            else -> Triple(Bitmap.CompressFormat.JPEG, "jpg", "image/jpeg")
        }
        // The millisecond timestamp keeps successive saves from sharing a display name.
        val name = "Snapframe_" + System.currentTimeMillis() + "." + extension
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            // RELATIVE_PATH and IS_PENDING exist only from API 29; on older releases the row gets
            // just a name and a MIME type.
            if (Build.VERSION.SDK_INT >= 29) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Snapframe")
                // While pending, the new entry is hidden from other apps; it is cleared below once
                // the bytes are written.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: error("Unable to save edited copy")
        // A null stream, a false return from compress or an exception all count as not written;
        // quality 95 affects JPEG and WebP, while PNG is lossless.
        val written = runCatching {
            resolver.openOutputStream(uri)?.use { bitmap.compress(compressFormat, 95, it) } == true
        }.getOrDefault(false)
        // The inserted row is deleted so that a failed save leaves no empty image behind.
        if (!written) {
            resolver.delete(uri, null, null)
            error("Unable to save edited copy")
        }
        // Clearing IS_PENDING publishes the finished file.
        if (Build.VERSION.SDK_INT >= 29) {
            resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
        }
        return uri
    }
}

/** Draws the editor's layers (fractions of the canvas) on [canvas]: the saved copy and the editor's preview. */
fun drawEditorLayers(canvas: Canvas, layers: List<*>, width: Float, height: Float) {
    // Stroke widths and text sizes are fractions of the shorter edge, so a 0.01 width on a
    // 4000×3000 image gives 30 px.
    val side = min(width, height)
    for (layer in layers) {
        when (layer) {
            is Stroke -> drawStroke(canvas, layer, width, height, side)
            is Text -> drawText(canvas, layer, width, height, side)
            is Sticker -> {
                // A sticker is drawn as centred text, so its x is the middle of the glyph.
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = layer.sizeFraction * side; textAlign = Paint.Align.CENTER }
                canvas.save()
                // Rotating about the sticker's own point, inside save and restore, turns only this
                // layer.
                canvas.rotate(layer.rotation, layer.x * width, layer.y * height)
                // Moving the baseline down by a third of the text size places the glyph roughly
                // centred on the point instead of sitting above it.
                canvas.drawText(layer.value, layer.x * width, layer.y * height + paint.textSize / 3f, paint)
                canvas.restore()
            }
        }
    }
}

private fun drawStroke(canvas: Canvas, stroke: Stroke, width: Float, height: Float, side: Float) {
    val points = stroke.points
    // A stroke with no points draws nothing.
    if (points.isEmpty()) return
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = stroke.colorArgb
        strokeWidth = stroke.widthFraction * side
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // The alpha set here replaces the alpha taken from colorArgb above, so highlighter marks
        // use 0x66 whatever colour was picked.
        when (stroke.mode) {
            BrushMode.HIGHLIGHT -> alpha = 0x66
            BrushMode.BLUR -> alpha = 0xAA
            BrushMode.ERASER -> xfermode = null
            else -> Unit
        }
    }
    // The shape modes use only the first and last points; the freehand path in the else branch
    // uses all of them.
    val first = points.first()
    val last = points.last()
    val x0 = first.x * width
    val y0 = first.y * height
    val x1 = last.x * width
    val y1 = last.y * height
    when (stroke.mode) {
        BrushMode.ERASER -> Unit
        BrushMode.LINE -> canvas.drawLine(x0, y0, x1, y1, paint)
        // The min and max let a shape be dragged in any direction; the oval fills the same box the
        // rectangle would.
        BrushMode.RECTANGLE -> canvas.drawRect(min(x0, x1), min(y0, y1), max(x0, x1), max(y0, y1), paint)
        BrushMode.CIRCLE -> canvas.drawOval(RectF(min(x0, x1), min(y0, y1), max(x0, x1), max(y0, y1)), paint)
        BrushMode.ARROW -> {
            canvas.drawLine(x0, y0, x1, y1, paint)
            val angle = atan2(y1 - y0, x1 - x0)
            // The head is the larger of three stroke widths and 3% of the short side: with side
            // 3000 and stroke 12, max(36, 90) gives 90 px.
            val head = max(paint.strokeWidth * 3f, abs(side) * 0.03f)
            // Each wing leaves the tip at 2.6 radians (about 149 degrees) either side of the
            // line's direction, so both point back toward the start.
            for (wing in floatArrayOf(2.6f, -2.6f)) {
                canvas.drawLine(x1, y1, x1 + head * cos(angle + wing), y1 + head * sin(angle + wing), paint)
            }
        }
        // Dots and pixels draw a filled circle at every point, with a diameter equal to the stroke
        // width.
        BrushMode.DOTS, BrushMode.PIXEL -> {
            paint.style = Paint.Style.FILL
            points.forEach { canvas.drawCircle(it.x * width, it.y * height, paint.strokeWidth / 2f, paint) }
        }
        else -> {
            val path = Path().apply {
                moveTo(x0, y0)
                points.drop(1).forEach { lineTo(it.x * width, it.y * height) }
                // A single point gets a tiny segment so the round cap has something to paint a dot
                // on.
                if (points.size == 1) lineTo(x0 + 0.1f, y0)
            }
            canvas.drawPath(path, paint)
        }
    }
}

private fun drawText(canvas: Canvas, text: Text, width: Float, height: Float, side: Float) {
    // The bold and italic flags together pick one of the four default typeface styles.
    val style = when {
        text.bold && text.italic -> Typeface.BOLD_ITALIC
        text.bold -> Typeface.BOLD
        text.italic -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = text.colorArgb
        textSize = text.sizeFraction * side
        typeface = Typeface.defaultFromStyle(style)
        isUnderlineText = text.underline
        textAlign = when (text.alignment) {
            TextAlignment.LEFT -> Paint.Align.LEFT
            TextAlignment.CENTER -> Paint.Align.CENTER
            TextAlignment.RIGHT -> Paint.Align.RIGHT
        }
    }
    val x = text.x * width
    val y = text.y * height
    canvas.save()
    canvas.rotate(text.rotation, x, y)
    // The backing box is drawn inside the rotated canvas, so it turns with the text.
    text.backgroundArgb?.let { background ->
        val w = paint.measureText(text.value)
        // The measured width is placed to match the alignment: from x for left, ending at x for
        // right, centred on x otherwise.
        val left = when (paint.textAlign) { Paint.Align.LEFT -> x; Paint.Align.RIGHT -> x - w; else -> x - w / 2f }
        // The box pads each side by 0.2 of the text size and runs from one text size above the
        // baseline to 0.3 below it, leaving room for descenders.
        canvas.drawRect(left - paint.textSize * 0.2f, y - paint.textSize, left + w + paint.textSize * 0.2f, y + paint.textSize * 0.3f, Paint().apply { color = background })
    }
    canvas.drawText(text.value, x, y, paint)
    canvas.restore()
}

/**
 * The editor's colour matrix: brightness and warmth shift, contrast scales around the middle,
 * saturation as ColorMatrix does (0 is neutral for all four), then the filter preset mixed in by
 * its strength; null when nothing changes the colours (the saved copy and the preview).
 */
fun editorColorMatrix(b: Float, c: Float, s: Float, w: Float, filter: String?, strength: Float): ColorMatrix? {
    val preset = filterMatrix(filter, strength)
    // Returning null when everything is neutral lets callers skip the colour filter entirely.
    if (b == 0f && c == 0f && s == 0f && w == 0f && preset == null) return null
    // Saturation is applied first, then the preset, then contrast, brightness and warmth, because
    // each postConcat comes after the one before.
    val matrix = ColorMatrix().apply { setSaturation(1f + s) }
    if (preset != null) matrix.postConcat(preset)
    val scale = 1f + c
    // The shift keeps middle grey fixed under contrast: with c = 0.5 the scale is 1.5 and the
    // shift is −64, so 128 stays 128 and 200 becomes 236; b adds 255·b to every channel.
    val shift = 128f * (1f - scale) + 255f * b
    // Warmth adds 30·w to red and takes the same amount from blue, so w = 1 shifts red by +30 and
    // blue by −30.
    matrix.postConcat(ColorMatrix(floatArrayOf(
        scale, 0f, 0f, 0f, shift + 30f * w,
        0f, scale, 0f, 0f, shift,
        0f, 0f, scale, 0f, shift - 30f * w,
        0f, 0f, 0f, 1f, 0f,
    )))
    return matrix
}

/** The filter preset's matrix, mixed with the identity by [strength] (0..1); null for none. */
private fun filterMatrix(key: String?, strength: Float): ColorMatrix? {
    // An unknown or null key returns null, so no preset is mixed in.
    val full = when (key) {
        "vivid" -> ColorMatrix().apply { setSaturation(1.6f) }
        "bw" -> ColorMatrix().apply { setSaturation(0f) }
        "sepia" -> ColorMatrix().apply { setSaturation(0f); postConcat(ColorMatrix().apply { setScale(1.07f, 0.88f, 0.68f, 1f) }) }
        "warm" -> ColorMatrix().apply { setScale(1.1f, 1f, 0.85f, 1f) }
        "cool" -> ColorMatrix().apply { setScale(0.88f, 1f, 1.12f, 1f) }
        "fade" -> ColorMatrix(floatArrayOf(0.8f, 0f, 0f, 0f, 30f, 0f, 0.8f, 0f, 0f, 30f, 0f, 0f, 0.8f, 0f, 30f, 0f, 0f, 0f, 1f, 0f))
        "cinematic" -> ColorMatrix(floatArrayOf(1.15f, 0f, 0f, 0f, -12f, 0f, 1.05f, 0f, 0f, -6f, 0f, 0f, 0.95f, 0f, 8f, 0f, 0f, 0f, 1f, 0f))
        else -> return null
    }
    val t = strength.coerceIn(0f, 1f)
    // Zero strength also returns null, which lets editorColorMatrix return null when the other
    // sliders are at 0.
    if (t == 0f) return null
    val identity = ColorMatrix().array
    // Each of the 20 entries is blended linearly; for "warm" at strength 0.5, the red scale
    // becomes 1.05 and the blue scale 0.925.
    return ColorMatrix(FloatArray(20) { identity[it] + (full.array[it] - identity[it]) * t })
}
