/*
 * Title, subtitle, icon and chip labels for one onboarding page.
 */
package app.media.ui2

import androidx.compose.ui.graphics.vector.ImageVector

data class OnboardingPage(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val chips: List<String>
)
