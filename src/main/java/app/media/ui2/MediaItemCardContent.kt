/*
 * Holds the arguments of one media card and, when invoked with a composer, passes them in
 * constructor order to U0.g.g, followed by the composer and O.d_2.f0(1).
 */
package app.media.ui2

import com.example.domain.model.MediaItem

class MediaItemCardContent(
    val mediaItem: MediaItem,
    val isEnabled: Boolean,
    val label: String,
    val width: Int,
    val height: Int,
    val padding: Int,
    val columns: Int,
    val timestamp: Long,
    val isVisible: Boolean,
    val onClick: () -> Unit,
    val leftContent: l3.b_2,
    val rightContent: l3.b_2,
    val modifier: a0.n_2,
    changed: Int,
) : Function2<O.p_2, Int, Unit> {
    override fun invoke(
        composer: O.p_2,
        changed: Int,
    ) {
        // The changed argument of invoke is not forwarded; every call passes the same value built
        // from O.d_2.f0(1).
        val f0 = O.d_2.f0(1)
        U0.g.g(
            mediaItem,
            isEnabled,
            label,
            width,
            height,
            padding,
            columns,
            timestamp,
            isVisible,
            onClick,
            leftContent,
            rightContent,
            modifier,
            composer,
            f0,
        )
    }
}
