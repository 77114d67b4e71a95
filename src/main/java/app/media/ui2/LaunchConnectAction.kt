/*
 * Captures onboarding page arguments and renders them through CountBadge.render when invoked as a
 * (Composer, Int) lambda.
 */
package app.media.ui2

import androidx.compose.runtime.Composer
import O.d_2.f0 as updateChangedFlags
import androidx.compose.ui.Modifier
import app.media.ui2.OnboardingPage
import app.compose.util.CountBadge

class LaunchConnectAction(
    private val page: OnboardingPage,
    private val first: Boolean,
    private val second: Boolean,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags, not the invoke argument, are passed on with the lowest bit set, so 4
        // becomes 5.
        CountBadge.render(page, first, second, modifier, composer, updateChangedFlags(this.changed or 1))
    }
}
