/*
 * Renders one onboarding page, picked by index from the given list, as the body of an animated
 * content transition. When showing is true and selected is false, the icon and text sit side by
 * side in a row. In every other case they stack in a centred, scrollable column, and selected is
 * passed on as the icon's split flag and the content's left flag.
 */
package app.media.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.CountBadge

class AnimatedItemContent(

    private val items: List<OnboardingPage>,

    private val showing: Boolean,

    private val selected: Boolean

) : @Composable (AnimatedContentScope, Int) -> Unit {

    @Composable
    override fun invoke(

        visible: AnimatedContentScope,

        pageIndex: Int

    ) {

        // pageIndex must be a valid index into items; an out-of-range value throws here.
        val pageData = items[pageIndex]

        // Plain base modifier that each child extends with its own weight or width.
        val pageModifier = Modifier



        if (showing && !selected) {

            // Icon and page content side by side
            Row(

                modifier = Modifier.fillMaxSize(),

                horizontalArrangement = Arrangement.spacedBy(34.dp),

                verticalAlignment = Alignment.CenterVertically

            ) {

                // With fill = true, the two weights split the width left after the 34 dp gap, so
                // the icon gets 1.08 / 2.0 = 54% and the content 46%.
                CountBadge.PageIcon(

                    rotationIndex = pageIndex,

                    icon = pageData.icon,

                    isActiveSplit = false,

                    modifier = pageModifier.weight(1.08f, true)

                )

                CountBadge.PageContent(

                    data = pageData,

                    isLeft = false,

                    isModal = false,

                    modifier = pageModifier.weight(0.92f, true)

                )

            }

        } else {

            // Scrolling keeps tall stacked content reachable when it does not fit the available
            // height.
            Column(

                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),

                verticalArrangement = Arrangement.Center,

                horizontalAlignment = Alignment.CenterHorizontally

            ) {

                CountBadge.PageIcon(

                    rotationIndex = pageIndex,

                    icon = pageData.icon,

                    isActiveSplit = selected

                )

                CountBadge.PageContent(

                    data = pageData,

                    isLeft = selected,

                    isModal = true,

                    modifier = pageModifier.fillMaxWidth()

                )

            }

        }

    }

}
