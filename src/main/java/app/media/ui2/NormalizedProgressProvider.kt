/*
 * Gives the download's progress fraction clamped into 0..1, so 1.2 reads as 1 and -0.1 as 0.
 */
package app.media.ui2

import app.math.MathUtils
import app.download.ResumableDownload

internal class NormalizedProgressProvider(
    private val progressSource: ResumableDownload,
    private val kind: Int
) : () -> Float {
    override fun invoke(): Float {
        return MathUtils.clamp(progressSource.progressFraction(), 0f, 1f)
    }
}
