package app.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import w.callComposable
import w.rawColor

// The home's placeholders in the accent colour's form (RecentMediaSection): the same bodies as app.ui's.

/** A home section's title. */
@Composable
fun SectionHeader(title: String, accentColor: Long) = app.ui.SectionHeader(title, MaterialTheme.colorScheme.onBackground)

/** The faded media icon shown before a first scan. */
@Composable
fun PlaceholderIcon(accentColor: Long) = app.ui.PlaceholderIcon(rawColor(accentColor))

/** Why a list is empty and what to do (app.ui.StatCard). */
@Composable
fun StatCard(title: String, description: String, accentColor: Long, icon: ImageVector) =
    app.ui.StatCard(rawColor(accentColor), title, description, icon)

/** Grey cards standing in for [itemCount] items while they load: a row of them, or one under another. */
@Composable
fun ShimmerPlaceholder(accentColor: Long, itemCount: Int, isCarousel: Boolean) {
    val block = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.08f)
    val card = @Composable { Box(Modifier.size(140.dp, 120.dp).background(block, RoundedCornerShape(12.dp))) }
    if (isCarousel) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) { repeat(itemCount) { card() } }
    } else {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            repeat(itemCount) { Box(Modifier.fillMaxWidth().height(64.dp).background(block, RoundedCornerShape(12.dp))) }
        }
    }
}

/** ShimmerPlaceholder in [modifier], restart form as app.ui2.ComposableWithFlagsLambda kind 1 calls it. */
fun ShimmerPlaceholder(accentColor: Long, modifier: Modifier, itemCount: Int, isCarousel: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    composer.callComposable { Box(modifier) { ShimmerPlaceholder(accentColor, itemCount, isCarousel) } }

/**
 * DownloadDialogContent's key 3. The first commit holds no content for it and nothing builds that
 * key; it draws nothing (as app.home.HomeLibraryIcon).
 */
@Composable
fun DefaultContent() {
}
